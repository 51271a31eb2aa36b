/*
 * A Binder whose constructor takes a SampleLibraryDevice but keeps nothing from it.
 */
package unnamed;

public class DefaultBinder implements Binder
{

   public DefaultBinder(final SampleLibraryDevice sampleLibraryDevice)
   {
   }
}
