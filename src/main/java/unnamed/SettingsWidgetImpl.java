/*
 * Two constructors that differ by owner type, both leaving the type and scope null. A
 * ChildTypeInfo owner is forwarded to SettingsWidget; a BaseWidget owner is passed on as null.
 */
package unnamed;

public class SettingsWidgetImpl extends SettingsWidget
{
   public SettingsWidgetImpl(String name, int id, ChildTypeInfo owner, String path, String itemName, boolean owned, int flags)
   {
      super(name, id, owner, null, null, itemName, owned, flags);
   }

   // The owner is a widget that is not a type descriptor.
   public SettingsWidgetImpl(String name, int id, BaseWidget owner, String path, String itemName, boolean owned, int flags)
   {
      super(name, id, null, null, null, itemName, owned, flags);
   }
}
