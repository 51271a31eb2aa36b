package unnamed;

public class ChannelFormat
{
   public static final ChannelFormat STEREO = null;
}
