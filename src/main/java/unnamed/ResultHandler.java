/*
 * onResult does nothing by default; a subclass can override it to act on the source.
 */
package unnamed;

/**
 * Hears the result of a lookup that ends later.
 */
public class ResultHandler
{
   public void onResult(final DeviceSource source)
   {
   }
}
