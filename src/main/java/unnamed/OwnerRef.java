/*
 * Extends OutputBlockBase with a single init that takes a setting and a chain.
 */
package unnamed;

public interface OwnerRef extends OutputBlockBase
{

   /** Hangs the block under its chain by the chain's setting for it. */
   void init(SettingsWidget setting, AbstractDeviceChain chain);
}
