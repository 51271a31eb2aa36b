/*
 * Declares three pairs of operations, each a boolean test followed by an apply step, for adding
 * items, removing items and changing their level; only the level change returns a result.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface SelectionHandler extends SelectionHandlerType
{
   boolean canAdd(Collection items, ParamState paramState);
   void applyAdd(List items, double value1, double value2, Object value3);
   boolean canRemove(List items, ClipLauncherSelection clipLauncherSelection);
   void applyRemove(List items, double value1, double value2, Object value3);
   boolean canChangeLevel(Collection items, ParamState paramState);
   Object applyLevelChange(List items, double oldLevel, double value2, double value3, Object value4);
}
