/*
 * Holds one shared marking selection handler for Scene objects, created when the class loads.
 */
package unnamed;

public class SceneSelectionHandler
{
   private static final SelectionHandler INSTANCE = new MarkingSelectionHandler(Scene.class);

   public static SelectionHandler getInstance()
   {
      return INSTANCE;
   }
}
