/*
 * Static int fields for edit command ids, which stay 0 until something assigns them.
 */
package unnamed;

public class EditCommands
{
   public static int PRIMARY;

   public static int EXPAND_SELECTION;

   public static int TOGGLE_PARENT;

   public static int TOGGLE_ITEM;

}
