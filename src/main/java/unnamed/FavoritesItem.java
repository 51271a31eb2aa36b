package unnamed;

/**
 * The favourites collection of the library.
 */
public class FavoritesItem
extends com.drarovan.ramona.core.Binding
implements BoundValue
{
}
