/*
 * Builds a Filter from a first pattern of any type and a name for debugging.
 */
package unnamed;

public interface FilterFactory
{
   Filter createFilter(Object firstPattern, String debugName);

}
