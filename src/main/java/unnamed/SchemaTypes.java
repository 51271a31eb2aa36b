/*
 * A shared table of child types that answers with the edit event type and the object base type.
 */
package unnamed;

public class SchemaTypes
{
   public static final SchemaTypes INSTANCE = new SchemaTypes();

   public ChildTypeInfo getEditEventType()
   {
      return EditEventType.INSTANCE;
   }

   public ChildTypeInfo getBaseType()
   {
      return ObjectClass.BASE_TYPE;
   }
}
