package unnamed;

/**
 * A pointer action enum with the single value SELECTION.
 */
public enum PointerAction
{
   SELECTION;

}
