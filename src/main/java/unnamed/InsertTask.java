package unnamed;

public class InsertTask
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
}
