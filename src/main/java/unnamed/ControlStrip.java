package unnamed;

import com.drarovan.ramona.core.UndoRecorder;

/**
 * A slider strip: a value between a minimum and a maximum, bound to a model value: a channel port or a ranged
 * parameter (whose whole numbers it sets). The start
 * listener hears the start of a drag, the end listener its end; the values a drag sets go to the bound port,
 * all of them one undo step of its document.
 */
public class ControlStrip
{
   private double mMinimum;
   private double mMaximum;
   private ValueListener mStartListener;
   private ValueListener mEndListener;
   private final Object mValueTarget = new Object();
   private Object mBoundValue;
   private Object mStyle;
   private Object mOptions;
   private UndoRecorder mGesture;

   public static ControlStrip create()
   {
      return new ControlStrip();
   }

   public void setMinimum(final double minimum)
   {
      mMinimum = minimum;
   }

   public void setMaximum(final double maximum)
   {
      mMaximum = maximum;
   }

   public double getMinimum()
   {
      return mMinimum;
   }

   public double getMaximum()
   {
      return mMaximum;
   }

   public void setStartListener(final ValueListener listener)
   {
      mStartListener = listener;
   }

   public void setEndListener(final ValueListener listener)
   {
      mEndListener = listener;
   }

   public Object getValueTarget()
   {
      return mValueTarget;
   }

   public void applyStyle(final Object style)
   {
      mStyle = style;
   }

   public void bind(final Object target, final Object value)
   {
      mBoundValue = value;
   }

   public Object getBoundValue()
   {
      return mBoundValue;
   }

   public void setOptions(final Object options)
   {
      mOptions = options;
   }

   /** The value of the bound port or parameter, as a number. */
   public double getValue()
   {
      return mBoundValue instanceof AbstractRangedParameter ? ((AbstractRangedParameter) mBoundValue).getValue()
         : ((Number) ((ChannelPort) mBoundValue).getValue()).doubleValue();
   }

   /** Sets the bound port or parameter to the value, kept within the strip's bounds. */
   public void setValue(final double value)
   {
      final double kept = Math.min(Math.max(value, mMinimum), mMaximum);
      if (mBoundValue instanceof AbstractRangedParameter)
         ((AbstractRangedParameter) mBoundValue).setValue((int) Math.round(kept));
      else
         ((ChannelPort) mBoundValue).setValue(Double.valueOf(kept));
   }

   /** A drag starts: its changes begin one step of the port's document, and the start listener hears it. */
   @SuppressWarnings("unchecked")
   public void beginDrag()
   {
      mGesture = UndoRecorder.forObject(mBoundValue instanceof ChannelPort ? ((ChannelPort) mBoundValue).getOwner() : mBoundValue);
      if (mGesture != null)
         mGesture.begin(null);
      if (mStartListener != null)
         mStartListener.eventOccurred(this);
   }

   /** A drag ends: the end listener hears it, and the drag's step closes. */
   @SuppressWarnings("unchecked")
   public void endDrag()
   {
      try
      {
         if (mEndListener != null)
            mEndListener.eventOccurred(this);
      }
      finally
      {
         if (mGesture != null)
            mGesture.commit();
         mGesture = null;
      }
   }
}
