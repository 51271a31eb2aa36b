/*
 * Keeps a parameter's current raw value alongside a table of values per lane, and leaves event
 * creation, node creation and automation state to subclasses. Every write ends in setRawValue, so
 * getCurrentValue reflects the last write whichever lane it came from. getValueIn reads only the
 * lane table.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.IdentityHashMap;
import java.util.Map;

// A parameter's value: its raw value, and the value it holds in each lane event it is edited in.
public abstract class ParameterValue extends Binding
{
   private double mRawValue;
   /**
    * Keyed by identity, so two lane events that are equal but distinct keep separate values.
    */
   private final Map<EditEvent, Double> mLaneValues = new IdentityHashMap<>();

   protected ParameterValue()
   {
   }

   protected void setRawValue(final double value)
   {
      mRawValue = value;
   }

   protected void refresh()
   {
   }

   protected abstract AutomationEvent createEvent(EventContainer parent, SegmentList segments, NumericItem orderGroup, int beatsPerMeasure, boolean startAtFirstIndex);

   protected abstract AutomationNode createNode(NumericItem orderGroup, int beatsPerMeasure, boolean usesAnchor);

   public double defaultValue()
   {
      return 0.0;
   }

   public AutomatedTrack getTrack()
   {
      // Walks up the parent chain and returns the first AutomatedTrack it meets, or null once the
      // chain ends without one.
      for (Binding owner = getParent(); owner != null; owner = owner.getParent())
      {
         if (owner instanceof AutomatedTrack)
            return (AutomatedTrack)owner;
      }
      return null;
   }

   public EditContext getEditContext()
   {
      return null;
   }

   public abstract boolean isAutomated();

   public abstract AutomationSource getAutomationSource();

   public double getCurrentValue()
   {
      return mRawValue;
   }

   // A lane without a value of its own gives the default value.
   public double getValueIn(final EditEvent lane)
   {
      // A null lane is never looked up, so it also yields defaultValue, which is 0.0 unless a
      // subclass overrides it.
      final Double value = lane == null ? null : mLaneValues.get(lane);
      return value != null ? value : defaultValue();
   }

   protected void applyValueTo(final double value, final EditEvent lane)
   {
      // The lane keeps this value even after a later write to another lane replaces the raw value.
      mLaneValues.put(lane, value);
      setRawValue(value);
   }

   protected void applyValue(final double value)
   {
      setRawValue(value);
   }

   /**
    * Writes only the raw value and adds no lane entry, so lanes not set through applyValueTo still
    * read the default.
    */
   public void setValue(final double value)
   {
      applyValue(value);
   }
}
