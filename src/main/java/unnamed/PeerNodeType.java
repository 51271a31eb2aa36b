package unnamed;

public interface PeerNodeType
{

   default <T> T getNodes()
   {
      return null;
   }
}
