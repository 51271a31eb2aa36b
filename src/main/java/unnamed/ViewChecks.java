/*
 * The object form returns whether the view is non-null rather than the view itself; neither form
 * throws.
 */
package unnamed;

/**
 * Checks used inside assert statements: each returns its condition.
 */
public class ViewChecks
{
   public static boolean check(final boolean condition)
   {
      return condition;
   }

   public static boolean check(final Object view)
   {
      return view != null;
   }
}
