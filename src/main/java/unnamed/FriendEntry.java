/*
 * A binding holding one user name, fixed at construction, that also serves as a FriendReference.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

/**
 * One friend of the collaboration settings, by user name.
 */
public class FriendEntry extends Binding implements FriendReference
{
   private final String mUserName;

   public FriendEntry(final String userName)
   {
      mUserName = userName;
   }

   public String getUserName()
   {
      return mUserName;
   }
}
