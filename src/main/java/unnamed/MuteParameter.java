package unnamed;

public class MuteParameter extends ChannelPort implements TertiaryPort
{
   public static MuteParameter create()
   {
      return new MuteParameter();
   }
}
