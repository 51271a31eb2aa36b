package unnamed;

/**
 * A stateless singleton selection kind; get always returns the same instance, so identity
 * comparison works.
 */
public final class LoopEndSelection implements SelectionKind
{
   private static final LoopEndSelection INSTANCE = new LoopEndSelection();

   private LoopEndSelection()
   {
   }

   public static LoopEndSelection get()
   {
      return INSTANCE;
   }
}
