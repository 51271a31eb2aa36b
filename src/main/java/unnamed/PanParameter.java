package unnamed;

public class PanParameter extends ChannelPort implements SecondaryPort
{
   public static PanParameter create()
   {
      return new PanParameter();
   }
}
