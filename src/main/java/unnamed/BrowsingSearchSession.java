/*
 * Adapts a SearchSessionState to SearchSession and CursorPosition. Cursor moves and the current
 * item go straight to the state. Each caller's listener is wrapped in a ValueListener registered
 * on the state, and the wrapper is kept in a map under that listener so removal can find the exact
 * object to unregister.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * One search session of a browsing session as a live object: its cursor walks the results of the
 * library's search session state, and its listeners hear each new current result.
 */
public class BrowsingSearchSession extends SearchSession implements CursorPosition
{
   private final SearchSessionState mState;
   /**
    * Keyed by identity, so two listeners that are equal but distinct keep separate wrappers.
    */
   private final Map<EventListener, ValueListener> mListeners = new IdentityHashMap<>();
   private final Map<Runnable, ValueListener> mPositionListeners = new IdentityHashMap<>();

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
      // Turns the state's value callback into an event, with the new cursor result wrapped in a
      // ValuePayload.
      final ValueListener forward = value -> listener.eventOccurred(new ValuePayload(value));
      mListeners.put(listener, forward);
      mState.addCursorFileResultListener(forward);
   }

   @Override
   public void removeListener(final EventListener listener)
   {
      final ValueListener forward = mListeners.remove(listener);
      // A listener that was never added, or is already removed, is ignored.
      if (forward != null)
         mState.removeCursorFileResultListener(forward);
   }

   /** With no current result, next goes to the first one. */
   @Override
   public boolean hasNext()
   {
      // Example with 3 results: cursor -1 or 0 or 1 answers true, cursor 2 answers false; with 0
      // results, -1 < -1 is false.
      return mState.cursorIndex() < mState.getFileResults().size() - 1;
   }

   @Override
   public boolean hasPrevious()
   {
      // False both on the first result and with no current result, since both have an index of 0
      // or less.
      return mState.cursorIndex() > 0;
   }

   /** The listener hears each new current result and each new search's results. */
   @Override
   public void addPositionListener(final Runnable listener)
   {
      // One wrapper goes on both lists, so removePositionListener can take the same object off
      // each.
      final ValueListener forward = value -> listener.run();
      mPositionListeners.put(listener, forward);
      mState.addCursorFileResultListener(forward);
      mState.addFileResultsChangedListener(forward);
   }

   @Override
   public void removePositionListener(final Runnable listener)
   {
      final ValueListener forward = mPositionListeners.remove(listener);
      if (forward != null)
      {
         mState.removeCursorFileResultListener(forward);
         mState.removeFileResultsChangedListener(forward);
      }
   }
}
