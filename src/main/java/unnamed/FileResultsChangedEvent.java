/*
 * Carries a session and a boxed flag, both fixed at construction and only read back through the
 * getters.
 */
package unnamed;

/**
 * A search session's file results changed; the flag tells whether existing results were updated.
 */
public class FileResultsChangedEvent
{
   private final SearchSessionState mSession;
   /**
    * Boxed, so it may hold null as well as true or false; unboxing a null throws
    * NullPointerException.
    */
   private final Boolean mUpdatedSomeExistingResults;

   public FileResultsChangedEvent(final SearchSessionState session, final Boolean updatedSomeExistingResults)
   {
      mSession = session;
      mUpdatedSomeExistingResults = updatedSomeExistingResults;
   }

   public SearchSessionState getSession()
   {
      return mSession;
   }

   public Boolean getUpdatedSomeExistingResults()
   {
      return mUpdatedSomeExistingResults;
   }
}
