/*
 * The only instance of a ChildTypeInfo named music_locations_factory with id 0; the constructor is
 * private.
 */
package unnamed;

public final class MusicLocationsFactory extends ChildTypeInfo
{
   public static final MusicLocationsFactory INSTANCE = new MusicLocationsFactory();

   private MusicLocationsFactory()
   {
      super("music_locations_factory", 0);
   }
}
