package unnamed;

public class PanParameter extends ChannelPort implements SecondaryPort, ObservableParameter
{
   public static PanParameter create()
   {
      return new PanParameter();
   }
}
