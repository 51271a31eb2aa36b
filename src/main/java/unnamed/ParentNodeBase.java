package unnamed;

/**
 * Marker interface with no members; it carries meaning only as a type.
 */
public interface ParentNodeBase
{
}
