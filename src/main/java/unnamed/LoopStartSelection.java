package unnamed;

public final class LoopStartSelection implements SelectionKind
{
   private static final LoopStartSelection INSTANCE = new LoopStartSelection();

   private LoopStartSelection()
   {
   }

   public static LoopStartSelection get()
   {
      return INSTANCE;
   }
}
