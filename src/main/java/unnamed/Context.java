package unnamed;

public final class Context extends ChildTypeInfo
{
   public static final Context INSTANCE = new Context();

   private Context()
   {
      super("context", 0);
   }
}
