package unnamed;

import com.drarovan.ramona.core.Binding;

public class ParameterView extends ObservableDoubleState implements Entity
{
   public double level;

   public double value;

   public double offset;

   public double minBound;

   public double maxBound;

   private final ListenerList levelListeners = new ListenerList();

   private final ListenerList valueListeners = new ListenerList();

   private final ListenerList offsetListeners = new ListenerList();

   private final ListenerList minBoundListeners = new ListenerList();

   private final ListenerList maxBoundListeners = new ListenerList();

   public double getLevel()
   {
      return level;
   }

   public void setLevel(double level)
   {
      final double old = this.level;
      this.level = level;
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
      final double old = this.value;
      this.value = value;
      valueListeners.fireValueChanged(this, value, old);
   }

   public void pushValue(double value)
   {
      setValue(value);
   }

   public void addValueListener(ValueListener listener)
   {
      valueListeners.addListener(listener);
   }

   public void removeValueListener(ValueListener listener)
   {
      valueListeners.removeListener(listener);
   }

   public double getOffset()
   {
      return offset;
   }

   public void setOffset(double offset)
   {
      final double old = this.offset;
      this.offset = offset;
      offsetListeners.fireValueChanged(this, offset, old);
   }

   public void pushOffset(double offset)
   {
      setOffset(offset);
   }

   public void addOffsetListener(ValueListener listener)
   {
      offsetListeners.addListener(listener);
   }

   public void removeOffsetListener(ValueListener listener)
   {
      offsetListeners.removeListener(listener);
   }

   public double getMinBound()
   {
      return minBound;
   }

   public void setMinBound(double minBound)
   {
      final double old = this.minBound;
      this.minBound = minBound;
      minBoundListeners.fireValueChanged(this, minBound, old);
   }

   public void pushMinBound(double minBound)
   {
      setMinBound(minBound);
   }

   public void addMinBoundListener(ValueListener listener)
   {
      minBoundListeners.addListener(listener);
   }

   public void removeMinBoundListener(ValueListener listener)
   {
      minBoundListeners.removeListener(listener);
   }

   public double getMaxBound()
   {
      return maxBound;
   }

   public void setMaxBound(double maxBound)
   {
      final double old = this.maxBound;
      this.maxBound = maxBound;
      maxBoundListeners.fireValueChanged(this, maxBound, old);
   }

   public void pushMaxBound(double maxBound)
   {
      setMaxBound(maxBound);
   }

   public void addMaxBoundListener(ValueListener listener)
   {
      maxBoundListeners.addListener(listener);
   }

   public void removeMaxBoundListener(ValueListener listener)
   {
      maxBoundListeners.removeListener(listener);
   }

}
