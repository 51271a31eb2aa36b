/*
 * Offers a static create that needs no instance and returns null.
 */
package unnamed;

public interface DefaultSettingsFactory
{

   static DefaultSettings create()
   {
      return null;
   }
}
