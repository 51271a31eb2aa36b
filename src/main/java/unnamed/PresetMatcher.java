/*
 * Made by a query for one target; it answers whether a single item fits.
 */
package unnamed;

public interface PresetMatcher
{
   boolean matches(Object item);
}
