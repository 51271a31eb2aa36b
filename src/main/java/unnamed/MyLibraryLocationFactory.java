/*
 * The only instance of a ChildTypeInfo named my_library_location_factory with id 0; the
 * constructor is private.
 */
package unnamed;

public final class MyLibraryLocationFactory extends ChildTypeInfo
{
   public static final MyLibraryLocationFactory INSTANCE = new MyLibraryLocationFactory();

   private MyLibraryLocationFactory()
   {
      super("my_library_location_factory", 0);
   }
}
