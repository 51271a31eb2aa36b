/*
 * Checks how the abstract selection device tracks whether its attached device is selected. A stub
 * device hands out the shared selection model through a service lookup. The widget listens to that
 * model while attached, is invalidated on each selection change, keeps one listener when moved to
 * another device over the same model, and drops it on reset.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SelectionDeviceTest
{
   /** A device that offers the document's selection model as a service. */
   private static final class Shown implements DeviceLike, Source
   {
      /**
       * Both stub devices share one model, so selecting one deselects the other.
       */
      private final SelectionModel mSelection;

      Shown(final SelectionModel selection)
      {
         mSelection = selection;
      }

      @Override
      public ParamSource2 getSource()
      {
         return null;
      }

      @Override
      public <T> T getService(final Class<T> type)
      {
         // Each lookup builds a new separator and casts it to the requested type; asking for a
         // type it does not implement makes Class.cast throw ClassCastException.
         final NamespaceSeparator separator = new NamespaceSeparator() {
            @Override
            public SelectionModel getSelectionModel()
            {
               return mSelection;
            }
         };
         return type.cast(separator);
      }
   }

   private static final class Widget extends AbstractSelectionDevice
   {
      void show(final DeviceLike device)
      {
         // Gives the tests access to attachDevice.
         attachDevice(device);
      }
   }

   @Test
   void theWidgetIsSelectedWhileItsDeviceIs()
   {
      final SelectionModel selection = new SelectionModel();
      final Shown device = new Shown(selection);
      final Shown other = new Shown(selection);
      selection.select(device);
      final Widget widget = new Widget();
      widget.show(device);
      assertTrue(widget.isSelected());
      // Attaching counts as one invalidation, and the selection change below adds a second.
      assertEquals(1, widget.getInvalidationCount());

      selection.select(other);
      assertFalse(widget.isSelected());
      assertEquals(2, widget.getInvalidationCount());

      widget.show(other);
      assertTrue(widget.isSelected());
      // Moving to a device over the same model leaves one listener on the model, not two.
      assertEquals(1, selection.getListenerCount());
      widget.reset();
      assertFalse(widget.isSelected());
      assertEquals(0, selection.getListenerCount());
      assertNull(widget.createInsertionVisitor());
   }

   @Test
   void aPlainPressOnTheSelectionAreaSelects()
   {
      final Widget widget = new Widget();
      // A plain single press on the selection area yields a selection mouse handler.
      assertTrue(widget.createMouseHandler(HitArea.SELECTION, 0, 0, Modifiers.PLAIN, 1) instanceof SelectionMouseHandler);
      assertTrue(widget.handlesSelection());
   }
}
