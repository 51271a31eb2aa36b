/*
 * Keeps added controls in insertion order, accepting any object, nulls and duplicates included.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of an editor's controls: nested rows and strips, in the order they were added.
 */
public class ControlRow extends LevelRef
{
   private final List<Object> mControls = new ArrayList<>();

   public void add(final Object control)
   {
      mControls.add(control);
   }

   public List<Object> getControls()
   {
      // This is the live list, so changes a caller makes to it alter the row itself.
      return mControls;
   }
}
