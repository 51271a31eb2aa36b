/*
 * Acts as its own timeline, loop region and loop range, since each of those getters returns this.
 * The loop state lives in three observable values: a flag that starts off, and bounds that start
 * at 0 and 16.
 */
package unnamed;

import com.drarovan.ramona.core.Command;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.SimpleBooleanValue;
import com.drarovan.ramona.core.SimpleValue;

// The session's arranger: its timeline with the loop region, and the command that ends the automation override.
public class Arranger extends Binding implements Timeline, LoopRegion, LoopRange
{
   private final SimpleBooleanValue loopEnabled = new SimpleBooleanValue("loop", false);
   /**
    * The bounds are boxed Doubles because SimpleValue holds untyped values, so readers must cast
    * them back.
    */
   private final SimpleValue loopStart = new SimpleValue("loop_start", Double.valueOf(0));
   private final SimpleValue loopEnd = new SimpleValue("loop_end", Double.valueOf(16));
   // Ends the automation override of the document whose session holds this arranger.
   private final Command abortOverride = () -> ((TrackDocument) ((AbstractComponentBinder) getParent()).getTrackBank()).hasAutomationOverride().set(false);

   public Timeline getTimeline()
   {
      return this;
   }

   public Command getAbortOverrideCommand()
   {
      // The command resolves the parent each time it runs. It therefore needs this arranger to be
      // attached under an AbstractComponentBinder whose track bank is a TrackDocument; otherwise
      // running it throws NullPointerException or ClassCastException.
      return abortOverride;
   }

   public LoopRegion getLoop()
   {
      return this;
   }

   public BooleanValue enabledValue()
   {
      return loopEnabled;
   }

   public LoopRange getRange()
   {
      return this;
   }

   public ObservableValue startValue()
   {
      return loopStart;
   }

   public ObservableValue endValue()
   {
      return loopEnd;
   }
}
