/*
 * A runnable that toggles the transport each time it runs, reading the playing flag at the moment
 * of the run.
 */
package unnamed;

// Pressing play starts the transport, or stops it while it plays.
public class PlayButtonAction implements Runnable
{
   private final TransportToolbar toolbar;
   private final Transport transport;

   public PlayButtonAction(TransportToolbar toolbar, Transport transport)
   {
      this.toolbar = toolbar;
      this.transport = transport;
   }

   public void run()
   {
      // The check happens at run time, so a press always does the opposite of what the transport
      // is doing then.
      if (transport.playingValue().getBoolValue())
         transport.stop();
      else
         transport.play();
   }

}
