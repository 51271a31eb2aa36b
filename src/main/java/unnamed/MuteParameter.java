package unnamed;

/** A channel's mute switch. */
public class MuteParameter extends ChannelPort implements TertiaryPort
{
   protected MuteParameter()
   {
      super(Boolean.FALSE);
   }

   public static MuteParameter create()
   {
      return new MuteParameter();
   }
}
