package unnamed;

public interface ClipInsertHost
{
   void finishInsert(ActionInfo p0);
}
