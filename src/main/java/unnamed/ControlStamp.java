/*
 * Empty marker subtype of ControlAspect; declares no members of its own.
 */
package unnamed;

public interface ControlStamp extends ControlAspect
{
}
