/*
 * Carries the search session whose selected files' metadata changed; the session is fixed at
 * construction.
 */
package unnamed;

/**
 * The metadata of a search session's selected files changed.
 */
public class SelectedFileMetadataChangedEvent
{
   private final SearchSessionState mSession;

   public SelectedFileMetadataChangedEvent(final SearchSessionState session)
   {
      mSession = session;
   }

   public SearchSessionState getSession()
   {
      return mSession;
   }
}
