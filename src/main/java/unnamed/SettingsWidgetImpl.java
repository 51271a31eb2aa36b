package unnamed;

public class SettingsWidgetImpl extends SettingsWidget
{
   public SettingsWidgetImpl(final String name, final int id, final ChildTypeInfo owner, final String typeName,
                             final String itemName, final boolean owned, final int flags)
   {
      super(name, id, owner, null, null, itemName, owned, flags);
   }
}
