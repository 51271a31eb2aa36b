/*
 * Holds one int index starting at -1; setIndex stores any int without a range check.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

/**
 * An index setting: which of several items is chosen, -1 for none.
 */
public class IndexValue extends Binding implements NumericValue
{
   private int mIndex = -1;

   public int getIndex()
   {
      return mIndex;
   }

   public void setIndex(final int index)
   {
      mIndex = index;
   }
}
