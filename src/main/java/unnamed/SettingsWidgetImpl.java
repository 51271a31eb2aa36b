package unnamed;

public class SettingsWidgetImpl extends SettingsWidget
{
   public SettingsWidgetImpl(String name, int id, ChildTypeInfo owner, String path, String itemName, boolean owned, int flags)
   {
      super(name, id, owner, null, null, itemName, owned, flags);
   }
}
