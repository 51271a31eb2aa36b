/*
 * A callback that inserts a value into a list of items within an action.
 */
package unnamed;

import java.util.List;

public interface ChainListInserter
{
   void insertItems(List<Object> items, Object value, ActionInfo actionInfo);
}
