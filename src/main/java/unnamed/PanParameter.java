package unnamed;

/** A channel's pan position. */
public class PanParameter extends ChannelPort implements SecondaryPort
{
   protected PanParameter()
   {
      super(Double.valueOf(0.0));
   }

   public static PanParameter create()
   {
      return new PanParameter();
   }
}
