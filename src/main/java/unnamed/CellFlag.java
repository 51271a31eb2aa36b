/*
 * Empty marker subtype of CellAspect; declares no members of its own.
 */
package unnamed;

public interface CellFlag extends CellAspect
{
}
