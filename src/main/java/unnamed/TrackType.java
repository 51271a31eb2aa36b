/*
 * Enumerates three track kinds, declared in the order main, effect, master.
 */
package unnamed;

public enum TrackType
{
   MAIN_TRACK,
   EFFECT_TRACK,
   MASTER_TRACK
}
