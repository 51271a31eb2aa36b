package unnamed;

public class TypeInfo extends ChildTypeInfo
{
   public TypeInfo(final String name, final int id)
   {
      super(name, id);
   }
}
