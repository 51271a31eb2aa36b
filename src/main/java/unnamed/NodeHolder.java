/*
 * A LevelRef that points at another LevelRef; the target stays null until setTarget is called
 * after create.
 */
package unnamed;

public class NodeHolder extends LevelRef
{
   private LevelRef mTarget;

   public static NodeHolder create()
   {
      return new NodeHolder();
   }

   public void setTarget(final LevelRef target)
   {
      mTarget = target;
   }

   public LevelRef getTarget()
   {
      return mTarget;
   }
}
