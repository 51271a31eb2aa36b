/*
 * Shares one MarkingSelectionHandler for TrackClip through a static accessor, created once when
 * the class loads.
 */
package unnamed;

public class ClipSelectionHandler
{
   private static final SelectionHandler INSTANCE = new MarkingSelectionHandler(TrackClip.class);

   public static SelectionHandler getInstance()
   {
      return INSTANCE;
   }
}
