/*
 * An argument type constructed from the type information of its items.
 */
package unnamed;

public class ListArgumentType implements ArgumentType
{
   public ListArgumentType(final ChildTypeInfo itemType)
   {
   }
}
