package unnamed;

public class AudioPort extends ChannelPort implements LanePort
{
   public static AudioPort create()
   {
      return new AudioPort();
   }
   public void setFormat(ChannelFormat channelFormat)
   {
   }
}
