package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.UndoRecorder;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AbstractParameter3Test
{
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

   @AfterEach
   void noRecorder()
   {
      UndoRecorder.setCurrent(null);
   }

   @Test
   void aPropertyNotifiesOnARealChangeAndItsSetterRecordsUndo()
   {
      final UndoRecorder recorder = new UndoRecorder();
      UndoRecorder.setCurrent(recorder);
      final Param param = new Param();
      final int voices = param.getVoiceCount();
      final List<Object> heard = new ArrayList<>();
      param.addEnabledListener(heard::add);
      param.setEnabled(true);
      param.setEnabled(true);
      param.setVoiceCount(4);
      assertEquals(List.of(true), heard);
      assertTrue(param.isEnabled());

      recorder.undo();
      assertEquals(voices, param.getVoiceCount());
      recorder.undo();
      recorder.undo();
      assertFalse(param.isEnabled());
      recorder.redo();
      assertTrue(param.isEnabled());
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
      assertEquals(List.of(clip), param.mContentValues);
   }
}
