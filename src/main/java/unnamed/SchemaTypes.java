package unnamed;

public class SchemaTypes
{
   public static final SchemaTypes INSTANCE = new SchemaTypes();

   public ChildTypeInfo getEditEventType()
   {
      return EditEventType.INSTANCE;
   }
}
