/*
 * Empty marker subtype of InputAspect; declares no members of its own.
 */
package unnamed;

public interface InputMark extends InputAspect
{
}
