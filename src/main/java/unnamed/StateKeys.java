/*
 * Its one static method, of, returns null whatever SamplerDevice it is given.
 */
package unnamed;

public interface StateKeys
{

   static Object of(final SamplerDevice samplerDevice)
   {
      return null;
   }
}
