package unnamed;

public final class ParamBinding extends ChildTypeInfo
{
   public static final ParamBinding INSTANCE = new ParamBinding();

   private ParamBinding()
   {
      super("param_binding", 0);
   }
}
