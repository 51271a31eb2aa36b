/*
 * Keeps the index of the current search session over a live SearchSessionsItem, following inserts
 * and removals through a ChildListener so the same session stays current. Each SearchSessionState
 * is wrapped once, on first access, in a BrowsingSearchSession cached by identity. Index changes
 * go out to EventListeners with the new session and to position listeners through
 * firePositionChanged.
 */
package unnamed;

import com.drarovan.ramona.core.ChildRef;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A browser's walk over the library's search sessions: one of them is current, by index. Listeners
 * hear the new current search session (null when there is none).
 */
public class BrowsingSession extends PositionListeners
{
   private final SearchSessionsItem mSessions;
   /**
    * Identity-keyed, so each state maps to exactly one wrapper and repeated calls return the same
    * object.
    */
   private final Map<SearchSessionState, BrowsingSearchSession> mLive = new IdentityHashMap<>();
   /**
    * Copy-on-write, so a listener may add or remove listeners while setIndex is notifying.
    */
   private final List<EventListener> mListeners = new CopyOnWriteArrayList<>();
   /**
    * -1 means no current session; any index below 0 makes getCurrentSearchSession answer null.
    */
   private int mIndex = -1;

   public BrowsingSession(final SearchSessionsItem sessions)
   {
      mSessions = sessions;
      // Starts at the first session when there is one, without notifying anyone.
      if (sessions.getChildCount() > 0)
         mIndex = 0;
      sessions.addListener(new ChildListener()
      {
         @Override
         public void childrenInserted(final ChildRef list, final int index, final int count)
         {
            // The first insert into an empty browser makes index 0 current through setIndex, so
            // its listeners hear it.
            if (mIndex < 0)
               setIndex(0);
            else if (index <= mIndex)
               mIndex += count;
            firePositionChanged();
         }

         @Override
         public void childrenRemoved(final ChildRef list, final int index, final int count)
         {
            // A removed current session leaves the browser without one until another is chosen.
            if (mIndex >= index + count)
               mIndex -= count;
            else if (mIndex >= index)
               setIndex(-1);
            firePositionChanged();
         }
      });
   }

   public int size()
   {
      return mSessions.getChildCount();
   }

   public int getIndex()
   {
      return mIndex;
   }

   public void setIndex(final int index)
   {
      // Setting the same index again fires nothing; there is no range check, and an index past the
      // end makes the current session null.
      if (index == mIndex)
         return;
      mIndex = index;
      final SearchSession current = getCurrentSearchSession();
      for (final EventListener listener : mListeners)
         listener.eventOccurred(new ValuePayload(current));
      firePositionChanged();
   }

   @Override
   public boolean hasNext()
   {
      // False when no session is current, even if sessions exist.
      return mIndex >= 0 && mIndex < size() - 1;
   }

   @Override
   public boolean hasPrevious()
   {
      return mIndex > 0;
   }

   private SearchSession sessionAt(final int index)
   {
      // Guards indexes at or past the end, which setIndex can leave behind.
      if (index >= size())
         return null;
      return mLive.computeIfAbsent(mSessions.getChild(index), BrowsingSearchSession::new);
   }

   public SearchSession getCurrentSearchSession()
   {
      return mIndex < 0 ? null : sessionAt(mIndex);
   }

   public int indexOf(final SearchSession session)
   {
      // Only wrappers made here can be found; any other SearchSession answers -1.
      if (!(session instanceof BrowsingSearchSession))
         return -1;
      return mSessions.indexOf(((BrowsingSearchSession) session).getState());
   }

   public void addListener(final EventListener listener)
   {
      mListeners.add(listener);
   }

   public void removeListener(final EventListener listener)
   {
      mListeners.remove(listener);
   }
}
