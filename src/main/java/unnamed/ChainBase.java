package unnamed;

import com.drarovan.ramona.core.Binding;

public class ChainBase extends Binding
{
   protected final ChainContext context;
   protected ChainTarget target;
   private int mStep;

   protected ChainBase(final ChainContext context)
   {
      this.context = context;
   }

   public static void advance(final ChainBase chain)
   {
      chain.mStep++;
   }

   public int getStep()
   {
      return mStep;
   }

   public boolean isActive()
   {
      return false;
   }

   public ChainSource getSource()
   {
      return null;
   }

   protected ChainLookup lookupIn(final LookupRequest source, final ChainMatch current)
   {
      return null;
   }
}
