/*
 * A singleton child type description, created once under its fixed key.
 */
package unnamed;

public final class SceneFileResult extends ChildTypeInfo
{
   public static final SceneFileResult INSTANCE = new SceneFileResult();

   private SceneFileResult()
   {
      super("scene_file_result", 0);
   }
}
