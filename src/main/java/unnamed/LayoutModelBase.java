/*
 * The empty base interface that LayoutModel extends.
 */
package unnamed;

public interface LayoutModelBase
{
}
