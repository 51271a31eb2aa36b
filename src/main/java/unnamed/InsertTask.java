package unnamed;

public class InsertTask
{
   protected void insertClip(TaskResult result)
   {
   }
   public InsertTask()
   {
   }
   public InsertTask(ActionContext p0, ActionQueue p1, int p2)
   {
   }
}
