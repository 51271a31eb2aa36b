package unnamed;

public class ParamType2
{
   public static final ChildTypeInfo REFERENCE = new ChildTypeInfo("reference", 0);
}
