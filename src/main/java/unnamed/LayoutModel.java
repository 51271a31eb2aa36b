/*
 * Extends LayoutModelBase without adding any members.
 */
package unnamed;

public interface LayoutModel extends LayoutModelBase
{
}
