/*
 * Five device kinds whose ordinals are their bit indexes, from INSTRUMENT at 0 to NOTE_DETECTOR at
 * 4.
 */
package unnamed;

/**
 * The kinds of device the browser filters by; the index is a kind's bit in a device's kind flags.
 */
public enum DeviceKind
{
   INSTRUMENT,
   AUDIO_EFFECT,
   NOTE_EFFECT,
   CONTAINER,
   NOTE_DETECTOR;

   public int getIndex()
   {
      // Reordering the constants shifts every kind's flag bit.
      return ordinal();
   }

   public static DeviceKind fromIndex(final int index)
   {
      // An out-of-range index gives null rather than throwing.
      return index >= 0 && index < values().length ? values()[index] : null;
   }
}
