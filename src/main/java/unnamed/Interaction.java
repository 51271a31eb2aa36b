/*
 * Call begin once, then update on each pointer move with the position and modifier keys, and end
 * the gesture with finish or cancel.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;

// A gesture started by a press: updated while the mouse moves, then finished or cancelled.
public interface Interaction
{
   void begin();

   void update(DoublePoint point, KeyModifiers modifiers);

   void finish();

   void cancel();
}
