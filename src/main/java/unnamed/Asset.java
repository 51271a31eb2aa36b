/*
 * Something loadable; AssetManager calls load and unload only when the asset's tracked state
 * actually changes.
 */
package unnamed;

public interface Asset
{
   void load();

   void unload();
}
