/*
 * Empty marker subtype of SequenceAspect; declares no members of its own.
 */
package unnamed;

public interface SequenceFlag extends SequenceAspect
{
}
