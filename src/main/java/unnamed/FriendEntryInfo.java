/*
 * Holds one shared child type info keyed "friend_entry", reached through INSTANCE.
 */
package unnamed;

public class FriendEntryInfo extends ChildTypeInfo
{
   public static final FriendEntryInfo INSTANCE = new FriendEntryInfo();

   private FriendEntryInfo()
   {
      super("friend_entry", 0);
   }
}
