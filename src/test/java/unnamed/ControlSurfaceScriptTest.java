package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

class ControlSurfaceScriptTest
{
   static final class Script extends ControlSurfaceScript
   {
      @Override
      public void onEvent(final ScriptEvent event)
      {
      }
   }

   @Test
   void activateInstallsTheInputGrabberAndDeactivateRemovesItOnTheUiThread() throws InterruptedException
   {
      Application.create();
      final Script script = new Script();
      script.activate();
      final InputGrabber grabber = ScriptBank.getInputGrabber();
      assertSame(script, ((ScriptInputGrabber) grabber).getScript());
      assertSame(grabber, ControlSurfaceObject.getControlSurfaceScriptInputGrabber());
      assertSame(script, ControlSurfaceScript.getInstance());
      assertThrows(AssertionError.class, script::activate);

      final AtomicReference<Throwable> offUiThread = new AtomicReference<>();
      final Thread other = new Thread(() -> {
         try
         {
            script.deactivate();
         }
         catch (final Throwable e)
         {
            offUiThread.set(e);
         }
      });
      other.start();
      other.join();
      assertTrue(offUiThread.get() instanceof AssertionError);

      script.deactivate();
      assertNull(ScriptBank.getInputGrabber());
      assertNull(ControlSurfaceObject.getControlSurfaceScriptInputGrabber());
      assertNull(ControlSurfaceScript.getInstance());
   }
}
