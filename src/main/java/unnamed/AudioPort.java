/*
 * Built through create or a subclass; setFormat stores the channel format as the port's value
 * through setValue.
 */
package unnamed;

/** A channel's audio port; its value is its channel format. */
public class AudioPort extends ChannelPort implements LanePort
{
   protected AudioPort()
   {
      super(null);
   }

   public static AudioPort create()
   {
      return new AudioPort();
   }

   public void setFormat(ChannelFormat channelFormat)
   {
      setValue(channelFormat);
   }
}
