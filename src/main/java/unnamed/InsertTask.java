/*
 * perform casts the ActionData to TaskResult and hands it to insertClip, which is protected and
 * empty here. The work therefore happens only where insertClip is overridden. Data that is not a
 * TaskResult throws ClassCastException.
 */
package unnamed;

// A task that inserts content; performed with the action's result, which it reports to.
public class InsertTask implements InsertionOperation
{
   protected void insertClip(TaskResult result)
   {
   }
   public InsertTask()
   {
   }
   public InsertTask(ActionContext actionContext, ActionQueue actionQueue, int index)
   {
   }

   @Override
   public void perform(final ActionData data)
   {
      insertClip((TaskResult) data);
   }
}
