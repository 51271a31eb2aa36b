/*
 * Holds one mutable public static ChildTypeInfo field, null until it is assigned.
 */
package unnamed;

public class SlotListType
{
   public static ChildTypeInfo NONE;

}
