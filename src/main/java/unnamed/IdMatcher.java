/*
 * An item matches when the target gives it a non-null id that the IdSet contains. A null id
 * short-circuits to false, so the set is never asked about null.
 */
package unnamed;

public class IdMatcher implements PresetMatcher
{
   private final IdSet mIds;
   private final IdMatchTarget mTarget;

   public IdMatcher(final IdSet ids, final IdMatchTarget target)
   {
      mIds = ids;
      mTarget = target;
   }

   @Override
   public boolean matches(final Object item)
   {
      final String id = mTarget.getId(item);
      return id != null && mIds.contains(id);
   }
}
