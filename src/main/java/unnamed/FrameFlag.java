/*
 * Empty marker subtype of FrameAspect; declares no members of its own.
 */
package unnamed;

public interface FrameFlag extends FrameAspect
{
}
