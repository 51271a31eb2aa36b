/*
 * run goes from the toolbar's project context to its document and casts it to TrackDocument. It
 * then passes the session's audio engine inputs to the project window's showInfo under a fixed
 * title. A document of any other type throws ClassCastException.
 */
package unnamed;

import com.drarovan.flt.app.Application;

// A click on the input display shows the audio inputs the engine opened.
public class InputDisplayAction implements Runnable
{
   private final TransportToolbar toolbar;

   public InputDisplayAction(TransportToolbar toolbar)
   {
      this.toolbar = toolbar;
   }

   public void run()
   {
      Application.get().getProjectWindow().showInfo("Audio inputs", ((TrackDocument) toolbar.getProjectContext().getDocument()).getSession().getAudioEngine().getInputs());
   }

}
