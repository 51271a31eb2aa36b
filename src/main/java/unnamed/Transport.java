/*
 * Holds transport state as observable values, every flag starting false, plus a local tempo
 * created with 120 and a default groove. play and stop only flip the playing and record flags, and
 * the two Command fields route to those same methods. When the parent is an
 * AbstractComponentBinder, getTempo and getGroove read through to it instead of the local objects.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.Command;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.SimpleBooleanValue;
import com.drarovan.ramona.core.SimpleValue;
import com.drarovan.ramona.core.Binding;

// The transport's switches and values; each listener hears the changes of its value.
public class Transport extends Binding
{
   private final SimpleBooleanValue record = new SimpleBooleanValue("record", false);
   private final SimpleBooleanValue playing = new SimpleBooleanValue("playing", false);
   private final SimpleBooleanValue overdub = new SimpleBooleanValue("overdub", false);
   private final SimpleBooleanValue launcherAutomationWrite = new SimpleBooleanValue("launcher_automation_write", false);
   private final SimpleBooleanValue launcherOverdub = new SimpleBooleanValue("launcher_overdub", false);
   private final SimpleBooleanValue automationWrite = new SimpleBooleanValue("automation_write", false);
   private final SimpleBooleanValue punchIn = new SimpleBooleanValue("punch_in", false);
   private final SimpleBooleanValue punchOut = new SimpleBooleanValue("punch_out", false);
   /**
    * Position and time hold Double values starting at 0; io levels start as null, so readers of
    * ioLevels must allow for a null value until something sets it.
    */
   private final SimpleValue playPosition = new SimpleValue("play_position", Double.valueOf(0));
   private final SimpleValue time = new SimpleValue("time", Double.valueOf(0));
   private final SimpleValue syncStatus = new SimpleValue("sync_status", "");
   private final SimpleValue ioLevels = new SimpleValue("io_levels", null);
   /**
    * Used only while the parent is not an AbstractComponentBinder; changes to it are not seen
    * through getTempo once such a parent is set.
    */
   private final Tempo tempo = new Tempo(120);
   private final Groove groove = new Groove();
   /**
    * Method references bound at construction, so the commands always act on this instance and
    * reach any override of play or stop in a subclass.
    */
   private final Command stopCommand = this::stop;
   private final Command playCommand = this::play;

   public SimpleBooleanValue recordValue()
   {
      return record;
   }

   public SimpleBooleanValue playingValue()
   {
      return playing;
   }

   public SimpleBooleanValue overdubValue()
   {
      return overdub;
   }

   public SimpleBooleanValue launcherAutomationWriteValue()
   {
      return launcherAutomationWrite;
   }

   public SimpleBooleanValue launcherOverdubValue()
   {
      return launcherOverdub;
   }

   public SimpleBooleanValue automationWriteValue()
   {
      return automationWrite;
   }

   public SimpleBooleanValue punchInValue()
   {
      return punchIn;
   }

   public SimpleBooleanValue punchOutValue()
   {
      return punchOut;
   }

   public SimpleValue playPositionValue()
   {
      return playPosition;
   }

   public SimpleValue timeValue()
   {
      return time;
   }

   /**
    * Returns the same object as playPositionValue, typed only as ObservableValue.
    */
   public ObservableValue positionSource()
   {
      return playPosition;
   }

   public ObservableValue ioLevels()
   {
      return ioLevels;
   }

   public ObservableValue syncStatus()
   {
      return syncStatus;
   }

   public Command stopCommand()
   {
      return stopCommand;
   }

   public Command playCommand()
   {
      return playCommand;
   }

   // Attached to a project session, the transport's tempo is the session's tempo setting.
   public Tempo getTempo()
   {
      // Each call with a binder parent wraps the parent's tempo value property in a new Tempo, so
      // results are not identical across calls, and the local tempo is ignored.
      if (getParent() instanceof AbstractComponentBinder)
         return new Tempo(((AbstractComponentBinder) getParent()).getTempo().valueProperty());
      return tempo;
   }

   // Attached to a project session, the transport plays with the session's groove.
   public Groove getGroove()
   {
      // Unlike getTempo, the parent's groove object is returned directly, not wrapped.
      if (getParent() instanceof AbstractComponentBinder)
         return ((AbstractComponentBinder) getParent()).getGroove();
      return groove;
   }

   public void play()
   {
      // play leaves record untouched, so a record flag set beforehand carries into playback.
      playing.set(true);
   }

   // Stopping ends playback and recording.
   public void stop()
   {
      playing.set(false);
      record.set(false);
   }
}
