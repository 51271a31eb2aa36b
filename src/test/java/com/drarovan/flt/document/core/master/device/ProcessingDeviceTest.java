/*
 * Checks how the Engine of a ProcessingDevice joins and leaves the shared chain list of
 * EngineRegistry.INSTANCE. An engine is attached and listed while its device is in a project, and
 * it is dropped once the host is cleared. onRestore attaches exactly one engine, and a second
 * loadFromSerial fails an assertion.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ProcessingDeviceTest
{
   /**
    * Builds the smallest concrete device, whose createEngine returns a plain Engine.
    */
   private static ProcessingDevice device()
   {
      return new ProcessingDevice() {
         @Override
         protected Engine createEngine()
         {
            return new Engine();
         }
      };
   }

   @Test
   void theStartsChainSelectorsEngineIsAttachedWhileItIsInTheProject()
   {
      final unnamed.StartDevices start = new unnamed.StartDevices();
      final Engine engine = start.selector.getEngine();
      assertTrue(engine.isAttached());
      assertTrue(EngineRegistry.INSTANCE.getChains().contains(engine));
      // The project's devices leave it when another project is opened.
      start.chain.setHost(null);
      assertTrue(!EngineRegistry.INSTANCE.getChains().contains(engine));
      assertTrue(start.selector.getEngine() == null);
   }

   @Test
   void restoringAttachesOneEngineToTheRegistrysChains()
   {
      final ProcessingDevice device = device();
      device.onRestore(null);
      final Engine engine = device.getEngine();
      assertTrue(engine.isAttached());
      assertSame(device, engine.getDevice());
      assertTrue(EngineRegistry.INSTANCE.getChains().contains(engine));
      // The registry is shared by all tests, so the engine is detached here to leave the list as
      // it was found.
      engine.detach(EngineRegistry.INSTANCE.getChains());
      assertTrue(!EngineRegistry.INSTANCE.getChains().contains(engine));
   }

   @Test
   void aSecondLoadIsRefused()
   {
      final ProcessingDevice device = device();
      device.loadFromSerial(null);
      // Loading a second time into the same device fails with an AssertionError.
      assertThrows(AssertionError.class, () -> device.loadFromSerial(null));
   }
}
