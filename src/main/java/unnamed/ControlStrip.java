package unnamed;

/**
 * A slider strip: a value between a minimum and a maximum, bound to a model value. The start
 * listener hears the start of a drag, the end listener its end.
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

   /** A drag starts: the start listener hears it. */
   @SuppressWarnings("unchecked")
   public void beginDrag()
   {
      if (mStartListener != null)
         mStartListener.eventOccurred(this);
   }

   /** A drag ends: the end listener hears it. */
   @SuppressWarnings("unchecked")
   public void endDrag()
   {
      if (mEndListener != null)
         mEndListener.eventOccurred(this);
   }
}
