/*
 * Names the parameter entity being watched, and refreshes when asked.
 */
package unnamed;

public interface WatchOwner
{
   ParamEntity getWatchedEntity();

   void refresh();
}
