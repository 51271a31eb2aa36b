/*
 * Declares one callback through which an insert is finished with its action info.
 */
package unnamed;

public interface ClipInsertHost
{
   void finishInsert(ActionInfo actionInfo);
}
