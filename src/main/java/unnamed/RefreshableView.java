/*
 * One refresh call whose two flags select layout and repainting.
 */
package unnamed;

public interface RefreshableView
{
   void refresh(boolean layout, boolean repaint);
}
