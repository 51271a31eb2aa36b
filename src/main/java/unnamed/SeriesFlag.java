/*
 * Empty marker subtype of SeriesAspect; declares no members of its own.
 */
package unnamed;

public interface SeriesFlag extends SeriesAspect
{
}
