/*
 * Groups a clip's start, end and loop points behind three accessors.
 */
package unnamed;

public interface ClipTiming
{
   StartPoint getStartPoint();
   EndPoint getEndPoint();
   LoopPoint getLoopPoint();
}
