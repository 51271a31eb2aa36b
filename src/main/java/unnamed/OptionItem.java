/*
 * A mutable option that holds a label, a tooltip and a checked flag, made by create and finished
 * by build, which returns the same object. Sinks registered through the package-private addSink
 * are sent the new state on every setChecked call.
 */
package unnamed;

import com.drarovan.ramona.core.ValueSink;

import java.util.ArrayList;
import java.util.List;

/**
 * A check box of a dialog: its label, tooltip and state; the sinks bound to it hear each change.
 */
public class OptionItem
{
   /**
    * Kept in registration order, and setChecked notifies them in that order; a sink added twice
    * hears each change twice.
    */
   private final List<ValueSink> mSinks = new ArrayList<>();
   private String mLabel;
   private String mTooltip;
   /**
    * False until setChecked is first called, since a boolean field starts false.
    */
   private boolean mChecked;

   public static OptionItem create()
   {
      return new OptionItem();
   }

   public OptionItem build()
   {
      return this;
   }

   public void setLabel(final String label)
   {
      mLabel = label;
   }

   public String getLabel()
   {
      return mLabel;
   }

   public void setTooltip(final String tooltip)
   {
      mTooltip = tooltip;
   }

   public String getTooltip()
   {
      return mTooltip;
   }

   public boolean isChecked()
   {
      return mChecked;
   }

   public void setChecked(final boolean checked)
   {
      mChecked = checked;
      // Sinks hear every call, even when the state did not change, and the field already holds the
      // new value when they run.
      for (final ValueSink sink : mSinks)
         sink.set(Boolean.valueOf(checked));
   }

   void addSink(final ValueSink sink)
   {
      mSinks.add(sink);
   }
}
