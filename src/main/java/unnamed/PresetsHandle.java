/*
 * A marker interface with no members; PresetsItem implements it.
 */
package unnamed;

public interface PresetsHandle
{
}
