package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * One search session of a browsing session as a live object: its cursor walks the selected results
 * of the library's search session state, and its listeners hear each new current result.
 */
public class BrowsingSearchSession extends SearchSession
{
   private final SearchSessionState mState;
   private final Map<EventListener, ValueListener> mListeners = new IdentityHashMap<>();

   public BrowsingSearchSession(final SearchSessionState state)
   {
      super("search_session", 1453);
      mState = state;
   }

   public SearchSessionState getState()
   {
      return mState;
   }

   @Override
   public void selectNext()
   {
      mState.handleSelectNext();
   }

   @Override
   public void selectPrevious()
   {
      mState.handleSelectPrevious();
   }

   @Override
   public void selectFirst()
   {
      mState.handleSelectFirst();
   }

   @Override
   public void selectLast()
   {
      mState.handleSelectLast();
   }

   @Override
   public BrowserResultItem getCurrentItem()
   {
      return mState.getCursorFileResult();
   }

   @Override
   public void addListener(final EventListener listener)
   {
      final ValueListener forward = value -> listener.eventOccurred(new ValuePayload(value));
      mListeners.put(listener, forward);
      mState.addCursorFileResultListener(forward);
   }

   @Override
   public void removeListener(final EventListener listener)
   {
      final ValueListener forward = mListeners.remove(listener);
      if (forward != null)
         mState.removeCursorFileResultListener(forward);
   }
}
