/*
 * Holds one static create method that takes a tree column and is declared to give a
 * CellColumnWidget.
 */
package unnamed;

public class EditableCellColumnWidget
{
   public static CellColumnWidget create(TreeColumn column)
   {
      return null;
   }

}
