/*
 * A shared schema whose getTypes always hands back the single SchemaTypes instance.
 */
package unnamed;

public class TypeSchema
{
   public static final TypeSchema INSTANCE = new TypeSchema();

   public SchemaTypes getTypes()
   {
      return SchemaTypes.INSTANCE;
   }
}
