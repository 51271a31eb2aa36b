package unnamed;

public interface OutputBlock extends InputBlockBase
{

   default void init(final SettingsWidget settingsWidget, final AbstractDeviceChain abstractDeviceChain)
   {
   }
}
