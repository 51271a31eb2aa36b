/*
 * A marker with no members; PresetLocationItem implements it.
 */
package unnamed;

public interface PresetLocationHandle
{
}
