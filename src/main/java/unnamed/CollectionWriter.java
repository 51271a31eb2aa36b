/*
 * An undoable action over a collection of EditEntry items that reports each entry's target device
 * to a visitor.
 */
package unnamed;

import com.drarovan.ramona.core.DeviceVisitor;
import com.drarovan.ramona.core.UndoableAction;

import java.util.Collection;

class CollectionWriter extends UndoableAction {
   final Collection items;
   final Editor owner;

   CollectionWriter(Editor owner, Collection items) {
      this.owner = owner;
      this.items = items;
   }

   @Override
   protected void visitDevices(DeviceVisitor visitor) {
      // The cast is unchecked, so an element that is not an EditEntry throws ClassCastException
      // here.
      for (EditEntry item : (Collection<EditEntry>) items) {
         visitor.visit(item.getTarget().getDevice());
      }
   }
}
