/*
 * Extends ContextModelBase and adds no members of its own.
 */
package unnamed;

public interface ContextModel extends ContextModelBase
{
}
