/*
 * Extends OwnerModelBase and adds no members of its own.
 */
package unnamed;

public interface OwnerModel extends OwnerModelBase
{
}
