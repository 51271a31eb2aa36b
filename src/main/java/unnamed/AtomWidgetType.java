/*
 * A ChildTypeInfo built from a name and id that names no widget class, type name or factory.
 */
package unnamed;

import java.util.List;

public class AtomWidgetType extends ChildTypeInfo
{
   public AtomWidgetType(String name, int id)
   {
      super(name, id);
   }

   public void applyDefaults()
   {
   }

   protected void populate(List list)
   {
   }

   public void reset()
   {
   }

   public Class getWidgetClass()
   {
      return null;
   }

   public String getTypeName()
   {
      return null;
   }

   public SettingsWidget getAtomFactory()
   {
      return null;
   }

   /**
    * Public, static and never assigned here, so it holds null until set.
    */
   public static List defaultItems;

}
