/*
 * Four constants whose ordinals run from 0 to 3 in the order declared.
 */
package unnamed;

public enum BouncePoint
{
   PRE_AUDIO_EFFECTS,
   PRE_FADER,
   POST_FADER,
   CUSTOM
}
