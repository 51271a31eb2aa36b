package unnamed;

/**
 * Declares no members; the types that implement it name what they add.
 */
public interface ListItem
{
}
