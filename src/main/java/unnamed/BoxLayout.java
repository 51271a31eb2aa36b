package unnamed;

public class BoxLayout implements Widget
{
   public static BoxLayout create()
   {
      return new BoxLayout();
   }

   public void setLayoutMode(int value)
   {
   }

   public void addSpacing(long value)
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

   public void setBounds(long value, long value2, Object width, Object height)
   {
   }

   public void insert(CellColumnWidget widget, int i)
   {
   }

   public void remove(CellColumnWidget widget)
   {
   }

}
