/*
 * Tests the plugin view base through a minimal subclass, in two parts. First, a property setter
 * notifies only on a real change and records an undo step in the document the view is parented to.
 * Second, init builds the engine and routing and parents both under the view. Content items are
 * handed on to the subclass's applyContentValue.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.UndoRecorder;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractParameter3Test
{
   /**
    * Processor whose refresh and setSource do nothing, enough to serve as the view's engine.
    */
   private static final class Engine extends Processor
   {
      @Override
      public void refresh()
      {
      }

      @Override
      public void setSource(final Object value)
      {
      }
   }

   /**
    * Collects each clip passed to applyContentValue, in call order.
    */
   private static final class Param extends PluginView
   {
      final List<Clip> mContentValues = new ArrayList<>();

      @Override
      protected Processor createEngine()
      {
         return new Engine();
      }

      @Override
      protected Routing createRouting()
      {
         return new Routing();
      }

      @Override
      protected void applyContentValue(final Clip clip)
      {
         mContentValues.add(clip);
      }

      @Override
      public ChildNode getOwnerNode()
      {
         return null;
      }

      @Override
      public void setOwner(final ItemHolder itemHolder)
      {
      }
   }

   @Test
   void aPropertyNotifiesOnARealChangeAndItsSetterRecordsUndo()
   {
      final TrackDocument document = new TrackDocument(1);
      final UndoRecorder recorder = document.getUndoRecorder();
      final Param param = new Param();
      // Parenting to the document, with a null parent node, makes the view's setters record into
      // this document's recorder, as the undo calls below show.
      param.setParent(null, document);
      // Kept to check that undoing setVoiceCount(4) restores the earlier count.
      final int voices = param.getVoiceCount();
      final List<Object> heard = new ArrayList<>();
      param.addEnabledListener(heard::add);
      param.setEnabled(true);
      param.setEnabled(true);
      param.setVoiceCount(4);
      assertEquals(List.of(true), heard);
      assertTrue(param.isEnabled());

      // The second setEnabled(true) changed nothing and recorded nothing.
      recorder.undo();
      assertEquals(voices, param.getVoiceCount());
      recorder.undo();
      assertFalse(param.isEnabled());
      // Only two steps were recorded, so nothing is left to undo.
      assertFalse(recorder.canUndo());
      recorder.redo();
      assertTrue(param.isEnabled());
      // Undo and redo notify the enabled listener too, so the list ends true, false, true.
      assertEquals(List.of(true, false, true), heard);
   }

   @Test
   void initBindsTheEngineAndRoutingUnderTheObjectAndCallsGoToTheSubclass()
   {
      final Param param = new Param();
      param.init();
      assertSame(param, param.getEngine().getParent());
      assertSame(param.getEngine(), param.getProcessorBase());
      assertSame(param, param.getRouting().getParent());
      assertSame(param, param.asPlugin());
      // Attaching creates them again, which must not happen after init.
      assertThrows(AssertionError.class, () -> param.attach(null));

      final Clip clip = new Clip(0, 4, 0, 4);
      param.setContentItem(clip);
      // setContentItem reaches the subclass through applyContentValue with the same clip.
      assertEquals(List.of(clip), param.mContentValues);
   }
}
