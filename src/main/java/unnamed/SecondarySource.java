/*
 * Declares no members; SecondaryBinding extends it and adds binding.
 */
package unnamed;

public interface SecondarySource
{
}
