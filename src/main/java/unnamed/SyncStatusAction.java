/*
 * When run, shows an info box titled Sync with two lines: the mode from the application's
 * preferences, and the sync status of the toolbar's project document transport.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.Preferences;
import java.util.List;

// A click on the sync status shows the sync mode and the transport's sync status.
public class SyncStatusAction implements Runnable
{
   private final TransportToolbar toolbar;

   public SyncStatusAction(TransportToolbar toolbar)
   {
      this.toolbar = toolbar;
   }

   public void run()
   {
      final Preferences preferences = Application.get().getPreferences();
      // Both values are read at the moment run is called, so the box shows them as they were then.
      Application.get().getProjectWindow().showInfo("Sync", List.of("Mode: " + preferences.modeValue().getValue(),
                                                                    "Status: " + toolbar.getProjectContext().getDocument().getTransport().syncStatus().getValue()));
   }

}
