/*
 * A single test that says whether any given object passes.
 */
package unnamed;

public interface Filter
{
   boolean accepts(Object subject);

}
