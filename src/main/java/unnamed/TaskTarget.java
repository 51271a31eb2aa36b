/*
 * Runs an action, picked by the ActionInfo that is passed to execute.
 */
package unnamed;

public interface TaskTarget
{
   void execute(ActionInfo nodeId);
}
