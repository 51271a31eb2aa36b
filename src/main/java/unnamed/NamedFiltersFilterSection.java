/*
 * init hangs the section under the device chain, using the settings widget as its key.
 */
package unnamed;

public class NamedFiltersFilterSection
extends com.drarovan.ramona.core.Binding
implements OutputBlock
{

   @Override
   public void init(final SettingsWidget setting, final AbstractDeviceChain chain)
   {
      setParent(setting, chain);
   }
}
