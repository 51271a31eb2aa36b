/*
 * Mirrors five doubles in public fields. Level lives only in this class and has its own listener
 * list. Value, offset, minBound and maxBound go through the superclass's primary, secondary,
 * tertiary and quaternary slots. Each setX passes the number to the matching superclass setter,
 * and the overridden change hook copies the stored value back into the field after calling super.
 * Getters read the fields, so a direct field write is what they return until the next hook run.
 * Each pushX simply calls its setX.
 */
package unnamed;

/**
 * The state of a meter panel item: its level, and its value, offset and bounds, which are the four values of the
 * observable state (8741 to 8744), heard through its listeners on a real change only. The public fields are
 * what a store writes without telling anyone; each set puts the state's value there too.
 */
public class ParameterView extends ObservableDoubleState implements Entity
{
   /**
    * Written only by setLevel or directly; unlike the other four fields, it has no superclass slot
    * behind it.
    */
   public double level;

   public double value;

   public double offset;

   public double minBound;

   public double maxBound;

   private final ListenerList levelListeners = new ListenerList();

   public double getLevel()
   {
      return level;
   }

   public void setLevel(double level)
   {
      final double old = this.level;
      // An equal value returns before the field or listeners are touched. NaN never equals itself,
      // so setting NaN over NaN still fires.
      if (old == level)
         return;
      this.level = level;
      // The field already holds the new value when listeners run; they receive the new value first
      // and the old one second.
      levelListeners.fireValueChanged(this, level, old);
   }

   public void addLevelListener(ValueListener listener)
   {
      levelListeners.addListener(listener);
   }

   public void removeLevelListener(ValueListener listener)
   {
      levelListeners.removeListener(listener);
   }

   public double getValue()
   {
      return value;
   }

   public void setValue(double value)
   {
      setPrimaryValue(value);
   }

   @Override
   protected void onPrimaryValueChanged(double old)
   {
      // Whatever super does runs before the field is updated, so reading getValue from inside it
      // still gives the previous value.
      super.onPrimaryValueChanged(old);
      value = getPrimaryValue();
   }

   public void pushValue(double value)
   {
      setValue(value);
   }

   public void addValueListener(ValueListener listener)
   {
      // Value listeners live in the superclass's primary slot, not in levelListeners, so they
      // never hear level changes.
      addPrimaryListener(listener);
   }

   public void removeValueListener(ValueListener listener)
   {
      removePrimaryListener(listener);
   }

   public double getOffset()
   {
      return offset;
   }

   public void setOffset(double offset)
   {
      setSecondaryValue(offset);
   }

   @Override
   protected void onSecondaryValueChanged(double old)
   {
      // Same order as the value hook: super first, then the field copy.
      super.onSecondaryValueChanged(old);
      offset = getSecondaryValue();
   }

   public void pushOffset(double offset)
   {
      setOffset(offset);
   }

   public void addOffsetListener(ValueListener listener)
   {
      addSecondaryListener(listener);
   }

   public void removeOffsetListener(ValueListener listener)
   {
      removeSecondaryListener(listener);
   }

   public double getMinBound()
   {
      return minBound;
   }

   public void setMinBound(double minBound)
   {
      setTertiaryValue(minBound);
   }

   @Override
   protected void onTertiaryValueChanged(double old)
   {
      // Same order again: after super returns, minBound catches up with the tertiary slot.
      super.onTertiaryValueChanged(old);
      minBound = getTertiaryValue();
   }

   public void pushMinBound(double minBound)
   {
      setMinBound(minBound);
   }

   public void addMinBoundListener(ValueListener listener)
   {
      addTertiaryListener(listener);
   }

   public void removeMinBoundListener(ValueListener listener)
   {
      removeTertiaryListener(listener);
   }

   public double getMaxBound()
   {
      return maxBound;
   }

   public void setMaxBound(double maxBound)
   {
      setQuaternaryValue(maxBound);
   }

   @Override
   protected void onQuaternaryValueChanged(double old)
   {
      // Same order again: after super returns, maxBound catches up with the quaternary slot.
      super.onQuaternaryValueChanged(old);
      maxBound = getQuaternaryValue();
   }

   public void pushMaxBound(double maxBound)
   {
      setMaxBound(maxBound);
   }

   public void addMaxBoundListener(ValueListener listener)
   {
      addQuaternaryListener(listener);
   }

   public void removeMaxBoundListener(ValueListener listener)
   {
      removeQuaternaryListener(listener);
   }
}
