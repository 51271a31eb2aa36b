/*
 * Holds a target, a preferred InsertionPoint and an int cursor, all fixed at construction. perform
 * calls prepare only when needsPreparation returns true, and then calls execute. Here
 * needsPreparation returns false and both hooks are empty, so the behaviour lies entirely in
 * overrides of these protected methods.
 */
package unnamed;

public class InsertionAction implements InsertionOperation
{
   private final InsertionTarget mTarget;
   private final InsertionPoint mPreference;
   private final int mCursor;

   public InsertionAction(final InsertionTarget target, final InsertionPoint preference, final int cursor)
   {
      mTarget = target;
      mPreference = preference;
      mCursor = cursor;
   }

   public InsertionTarget getTarget()
   {
      return mTarget;
   }

   public InsertionPoint getPreference()
   {
      return mPreference;
   }

   public int getCursor()
   {
      return mCursor;
   }

   public boolean needsPreparation()
   {
      return false;
   }

   protected void prepare() throws InsertionException
   {
   }

   protected void execute(ActionData a)
   {
   }

   /**
    * Prepares the action when it asks for it, then applies it with the given data.
    */
   @Override
   public void perform(final ActionData data) throws InsertionException
   {
      // An InsertionException from prepare propagates before execute runs, so nothing is applied.
      if (needsPreparation())
         prepare();
      execute(data);
   }
}
