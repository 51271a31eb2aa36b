/*
 * A time signature hands out the beat grid it divides time into.
 */
package unnamed;

public interface TimeSignature
{
   BeatGrid getGrid();

}
