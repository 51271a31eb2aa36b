package unnamed;

public interface ChainResolver
{

   static ChainMatch find(final Object items, final ChainFinder chainFinder)
   {
      return null;
   }
}
