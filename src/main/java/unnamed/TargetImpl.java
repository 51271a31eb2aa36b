/*
 * Holds a fixed PresetFormatBase and a state byte array that can be replaced. The array is stored
 * and returned as the same reference, never copied, so changes a caller makes to it show through
 * here.
 */
package unnamed;

/**
 * The plug-in a preset is read into or written from: its format and its state.
 */
public class TargetImpl implements Target
{
   private final PresetFormatBase mFormat;
   private byte[] mState;

   public TargetImpl(final PresetFormatBase format, final byte[] state)
   {
      mFormat = format;
      mState = state;
   }

   public PresetFormatBase getFormat()
   {
      return mFormat;
   }

   public byte[] getState()
   {
      return mState;
   }

   public void setState(final byte[] state)
   {
      mState = state;
   }
}
