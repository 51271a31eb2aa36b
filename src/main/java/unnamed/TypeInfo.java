package unnamed;

public class TypeInfo extends NodeContext
{
   protected TypeInfo(final String name, final int id)
   {
      super(name, id);
   }}
