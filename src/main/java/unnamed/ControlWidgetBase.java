package unnamed;

import java.util.List;

public class ControlWidgetBase
{
   public Class getItemClass()
   {
      return null;
   }
   protected void setItems(List items)
   {
   }
   public void resetItems()
   {
   }
   public void onActivate()
   {
   }
   public static final List DEFAULT_ITEMS = new java.util.ArrayList();
   public String getEditorPath()
   {
      return null;
   }
   public ControlWidgetBase()
   {
   }
   public ControlWidgetBase(String name, int index)
   {
   }
}
