/*
 * Empty marker subtype of SpanAspect; declares no members of its own.
 */
package unnamed;

public interface SpanFlag extends SpanAspect
{
}
