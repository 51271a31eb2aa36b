/*
 * Four device categories, in ordinal order INSTRUMENT, AUDIO_EFFECT, NOTE_EFFECT, CONTAINER.
 */
package unnamed;

public enum DeviceCategory
{
   INSTRUMENT,
   AUDIO_EFFECT,
   NOTE_EFFECT,
   CONTAINER
}
