/*
 * Read-only interface reporting a grid curve's span and the time signature it starts in.
 */
package unnamed;

/**
 * What a grid curve covers: its position and length, and the meter it starts in.
 */
public interface CurveOwner
{
   double getPosition();

   double getLength();

   int getBeatsPerBar();

   int getBeatUnit();
}
