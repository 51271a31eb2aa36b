/*
 * Runnable for the record button: each run toggles the transport's record value, so running it
 * twice returns recording to the state it was in before.
 */
package unnamed;

import com.drarovan.flt.prefs.Preferences;

// Pressing record switches recording on or off.
public class RecordButtonAction implements Runnable
{
   private final TransportToolbar toolbar;
   private final Preferences preferences;
   private final Transport transport;

   public RecordButtonAction(TransportToolbar toolbar, Preferences preferences, Transport transport)
   {
      this.toolbar = toolbar;
      this.preferences = preferences;
      this.transport = transport;
   }

   public void run()
   {
      transport.recordValue().toggle();
   }

}
