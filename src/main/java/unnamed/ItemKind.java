/*
 * ACTION is a mutable static field that stays null until some code assigns it.
 */
package unnamed;

public class ItemKind
{
   public static ChildTypeInfo ACTION;

}
