/*
 * A static factory for device settings whose create returns null.
 */
package unnamed;

public interface ChainModelFactory
{

   static DeviceSettings create()
   {
      return null;
   }
}
