/*
 * Exposes a ClipTiming and the Envelope objects as an iterable.
 */
package unnamed;

public interface ClipBody
{
   ClipTiming getTiming();
   java.lang.Iterable<Envelope> getEnvelopes();
}
