/*
 * A channel port starting at 1.0 whose setter accepts only numbers and stores them as Double.
 */
package unnamed;

/** A channel's volume, a gain from 0 up (1 is unity); it takes numbers only. */
public class VolumeParameter extends ChannelPort implements PrimaryPort
{
   protected VolumeParameter()
   {
      super(Double.valueOf(1.0));
   }

   public static VolumeParameter create()
   {
      return new VolumeParameter();
   }

   @Override
   public void setValue(final Object value)
   {
      // null fails this test too and is rejected; an Integer 2 is stored as 2.0.
      if (!(value instanceof Number))
         throw new IllegalArgumentException("A volume is a number, not " + value);
      super.setValue(Double.valueOf(((Number) value).doubleValue()));
   }
}
