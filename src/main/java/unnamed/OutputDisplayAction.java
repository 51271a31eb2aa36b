/*
 * A Runnable that, when run, asks the project window to show the audio engine's outputs under the
 * title "Audio outputs".
 */
package unnamed;

import com.drarovan.flt.app.Application;

// A click on the output display shows the audio outputs the engine opened.
public class OutputDisplayAction implements Runnable
{
   private final TransportToolbar toolbar;

   public OutputDisplayAction(TransportToolbar toolbar)
   {
      this.toolbar = toolbar;
   }

   public void run()
   {
      // The toolbar's document is cast to TrackDocument, so run fails with ClassCastException for
      // any other kind of document.
      Application.get().getProjectWindow().showInfo("Audio outputs", ((TrackDocument) toolbar.getProjectContext().getDocument()).getSession().getAudioEngine().getOutputs());
   }

}
