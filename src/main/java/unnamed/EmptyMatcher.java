/*
 * One shared preset matcher, reached through instance(), that rejects every item it is given.
 */
package unnamed;

public final class EmptyMatcher implements PresetMatcher
{
   private static final EmptyMatcher INSTANCE = new EmptyMatcher();

   public static EmptyMatcher instance()
   {
      return INSTANCE;
   }

   @Override
   public boolean matches(final Object item)
   {
      return false;
   }
}
