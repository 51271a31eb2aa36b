/*
 * A final ChildTypeInfo named "content_locations_factory" with id 0; its private constructor
 * leaves INSTANCE as the only instance.
 */
package unnamed;

public final class ContentLocationsFactory extends ChildTypeInfo
{
   public static final ContentLocationsFactory INSTANCE = new ContentLocationsFactory();

   private ContentLocationsFactory()
   {
      super("content_locations_factory", 0);
   }
}
