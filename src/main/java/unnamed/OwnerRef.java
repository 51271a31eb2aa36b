package unnamed;

public interface OwnerRef extends OutputBlockBase
{

   default void init(final SettingsWidget settingsWidget, final AbstractDeviceChain abstractDeviceChain)
   {
   }
}
