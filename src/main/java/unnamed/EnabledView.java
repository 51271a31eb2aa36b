/*
 * A factory method that builds an EnabledSection from content and its enabled and folded flags.
 */
package unnamed;

public interface EnabledView
{
   static EnabledView create(final Object content, final boolean enabled, final boolean folded)
   {
      return new EnabledSection(content, enabled, folded);
   }
}
