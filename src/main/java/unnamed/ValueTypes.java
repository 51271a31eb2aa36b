package unnamed;

public class ValueTypes extends ChildTypeInfo
{

   public static final ValueTypes STANDARD = null;

   public ValueTypes(final String name, final int id)
   {
      super(name, id);
   }
   public static int BOOLEAN;
}
