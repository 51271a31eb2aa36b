/*
 * Keeps the single list of friend entries, made lazily by getInstance, and tells child listeners
 * of every change to it. The list stays null until the first setFriendAt and becomes null again on
 * clearFriends, so every reader treats null as empty. Each change goes out through one listener
 * set, keyed by a ChildRef that friendsRef builds fresh from the friends definition on every call.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ChildRef;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The collaboration settings: the list of friends. One instance exists while the program runs.
 */
public class CollaborationSettings extends Binding
{
   private static CollaborationSettings sInstance;

   List friends;
   private final ChildListenerSet mFriendsListeners = new ChildListenerSet();

   /**
    * Synchronized so that threads racing on the first call still share one instance.
    */
   public static synchronized CollaborationSettings getInstance()
   {
      if (sInstance == null)
         sInstance = new CollaborationSettings();
      return sInstance;
   }

   private ChildRef friendsRef()
   {
      return new ChildRef(this, CollaborationPreferences.INSTANCE.getFriendsDefinition());
   }

   /**
    * A read-only view of the live list, or the shared empty list while no list exists.
    */
   public List getFriends()
   {
      return friends == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(friends);
   }

   public int getFriendCount()
   {
      return friends == null ? 0 : friends.size();
   }

   /**
    * Has no null guard, so callers check getFriendCount first and pass an index in 0..count-1.
    */
   public FriendEntry getFriend(final int index)
   {
      return (FriendEntry) friends.get(index);
   }

   /**
    * Gives -1 when the friend is absent or no list exists yet.
    */
   public int indexOfFriend(final FriendReference friend)
   {
      return friends == null ? -1 : friends.indexOf(friend);
   }

   /** Inserts the friend at index, or replaces the one there: listeners hear the removal, then the insert. */
   public void setFriendAt(final FriendEntry friend, final int index)
   {
      setFriendAt(friend, index, false);
   }

   /**
    * The index may equal the size to append, and add throws beyond it. Example: with 2 entries,
    * index 1 sends a removal and then an insertion at 1, while index 2 sends only an insertion.
    */
   public void setFriendAt(final FriendEntry friend, final int index, final boolean relink)
   {
      if (friends == null)
         friends = new ArrayList();
      if (index < friends.size())
      {
         friends.remove(index);
         // Listeners hear the removal before the new entry goes in, so they never see two entries
         // at this index.
         mFriendsListeners.notifyRemoved(friendsRef(), index, 1);
      }
      friends.add(index, friend);
      mFriendsListeners.notifyInserted(friendsRef(), index, 1);
   }

   public void clearFriends()
   {
      final int count = getFriendCount();
      if (count == 0)
         return;
      // The list is dropped before listeners hear, so they already read a count of 0; one notice
      // covers indices 0..count-1.
      friends = null;
      mFriendsListeners.notifyRemoved(friendsRef(), 0, count);
   }

   public void addFriendsListener(final ChildListener listener)
   {
      mFriendsListeners.add(friendsRef(), listener);
   }

   public void removeFriendsListener(final ChildListener listener)
   {
      mFriendsListeners.remove(friendsRef(), listener);
   }
}
