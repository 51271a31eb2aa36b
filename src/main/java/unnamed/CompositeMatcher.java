/*
 * Asks each matcher in array order.
 */
package unnamed;

/**
 * Matches an item any of its matchers matches.
 */
public class CompositeMatcher implements PresetMatcher
{
   private final PresetMatcher[] mMatchers;

   public CompositeMatcher(final PresetMatcher[] matchers)
   {
      mMatchers = matchers;
   }

   @Override
   public boolean matches(final Object item)
   {
      // Stops at the first match, so later matchers are not asked; an empty array matches nothing.
      for (final PresetMatcher matcher : mMatchers)
         if (matcher.matches(item))
            return true;
      return false;
   }
}
