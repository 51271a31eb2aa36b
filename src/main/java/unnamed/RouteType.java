/*
 * Enumerates four route kinds: audio, notes, MIDI and audio-to-audio.
 */
package unnamed;

public enum RouteType
{
   AUDIO,
   NOTES,
   MIDI,
   AUDIO_TO_AUDIO
}
