/*
 * A Widget whose static create returns a new instance on every call; every width query answers 0.
 */
package unnamed;

public class BoxLayout implements Widget
{
   public static BoxLayout create()
   {
      return new BoxLayout();
   }

   public void setLayoutMode(int mode)
   {
   }

   public void addSpacing(long spacing)
   {
   }

   public void add(Widget widget)
   {
   }

   public long getPreferredWidth()
   {
      return 0;
   }

   public long getMinimumWidth()
   {
      return 0;
   }

   public long getMaximumWidth()
   {
      return 0;
   }

   public void setBounds(long x, long y, Object width, Object height)
   {
   }

   public void insert(CellColumnWidget widget, int i)
   {
   }

   public void remove(CellColumnWidget widget)
   {
   }

}
