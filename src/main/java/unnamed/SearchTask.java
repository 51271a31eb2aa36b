/*
 * When run, starts the search of its session, but only while that session is still valid.
 */
package unnamed;

/**
 * Runs the search of a search session.
 */
class SearchTask extends ChildRunnable
{
   SearchTask(final SearchSessionState session)
   {
      super(session);
   }

   @Override
   public void run()
   {
      if (getChild().isValid())
         getChild().search();
   }
}
