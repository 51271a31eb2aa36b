/*
 * One shared child type info named "favorites_factory" with id 0; its constructor is private.
 */
package unnamed;

public final class FavoritesFactory extends ChildTypeInfo
{
   public static final FavoritesFactory INSTANCE = new FavoritesFactory();

   private FavoritesFactory()
   {
      super("favorites_factory", 0);
   }
}
