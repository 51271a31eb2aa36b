/*
 * Declares no members; ModulationTarget implements it as a marker type.
 */
package unnamed;

public interface Modulation
{
}
