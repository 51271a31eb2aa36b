/*
 * Adds no members of its own; everything comes from AbstractRangedParameter.
 */
package unnamed;

public class RangedParameter extends AbstractRangedParameter
{
}
