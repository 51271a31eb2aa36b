package unnamed;

public class Send implements Item, MixerSend
{
   public AbstractNode2 getTarget()
   {
      return null;
   }
   public static Send create(AbstractNode2 p0)
   {
      return null;
   }
}
