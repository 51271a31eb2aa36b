/*
 * Device state type whose initial() factory answers null.
 */
package unnamed;

public interface DeviceState
{

   static DeviceState initial()
   {
      return null;
   }
}
