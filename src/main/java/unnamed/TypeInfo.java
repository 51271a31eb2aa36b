package unnamed;

public class TypeInfo extends ChildTypeInfo
{
   protected TypeInfo(final String name, final int id)
   {
      super(name, id);
   }}
