/*
 * The single default, getSelectionModel, answers null unless an implementer overrides it.
 */
package unnamed;

public interface NamespaceSeparator
{

   default SelectionModel getSelectionModel()
   {
      return null;
   }
}
