package unnamed;

public final class ParameterRef extends ChildTypeInfo
{
   public static final ParameterRef INSTANCE = new ParameterRef();

   private ParameterRef()
   {
      super("parameter_ref", 0);
   }
}
