/*
 * A single-constant enum; REMAINDER is the only mode a BeatTimeScale can be given.
 */
package unnamed;

public enum BarDisplayMode
{
   REMAINDER;

}
