/*
 * Drives the sampler device's file loading in three set-ups: a host whose utilities create a task
 * queue, the full start project, and no utilities at all. With a queue, nothing loads until the
 * queue is drained, the last file that loads is kept, and failed paths are recorded until a later
 * load leaves the list empty. In the start project, several files become one multisample, a
 * missing file becomes a project message, and each step can be undone on its own. Without
 * utilities, the files load during the call.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.DeviceUtils;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SamplerDeviceTest
{
   /**
    * JUnit fills this with a fresh temporary folder for each test, so sample files never carry
    * over between tests.
    */
   @TempDir
   Path mFolder;

   /** A host whose device utilities hand out real task queues; it keeps the queue it made. */
   private static final class Host extends DeviceUtils implements DeviceHost2
   {
      TaskQueue mQueue;

      Host()
      {
         // Runnable::run as the executor makes handed-off work run on the calling thread.
         super(Runnable::run);
      }

      @Override
      public DeviceUtils getDeviceUtils()
      {
         return this;
      }

      @Override
      public TaskQueue createQueue(final long delayMillis)
      {
         // Keeps the queue so the test can read its delay and drain it by hand; each call replaces
         // the kept queue.
         mQueue = super.createQueue(delayMillis);
         return mQueue;
      }
   }

   /**
    * Writes a file of the given number of zero bytes. The sizes differ (64, 32, 16) so a test can
    * tell which file loaded by its end.
    */
   private String sample(final String name, final int bytes) throws Exception
   {
      final Path file = mFolder.resolve(name);
      Files.write(file, new byte[bytes]);
      return file.toString();
   }

   @Test
   void loadsSampleFilesThroughItsQueueAndKeepsTheLast() throws Exception
   {
      final SamplerDevice sampler = SamplerDevice.createInstance();
      final Host host = new Host();
      sampler.setHost(host);
      final String kick = sample("kick.wav", 64);
      final String snare = sample("snare.wav", 32);
      final String missing = new File(mFolder.toFile(), "missing.wav").getPath();

      sampler.loadFiles(new String[] {kick}, null);
      // The first load creates the queue with a 500 ms delay, and until it is drained no resource
      // exists.
      assertEquals(500L, host.mQueue.getDelay());
      assertNull(sampler.getResource());
      host.mQueue.drain();
      assertEquals(kick, sampler.getResource().getId());
      assertEquals("Load Sample", sampler.getUndoStep());

      sampler.loadFiles(new String[] {snare}, null);
      // Two loads are queued before one drain. The missing path cannot load, so snare stays as the
      // resource, with end 32.0 from its 32 bytes, and the missing path goes into the failed
      // files.
      sampler.loadFiles(new String[] {missing}, null);
      host.mQueue.drain();
      final SingleSampleResource loaded = (SingleSampleResource) sampler.getResource();
      assertEquals(snare, loaded.getId());
      assertEquals(32.0, loaded.getEnd());
      assertEquals(Collections.singletonList(missing), sampler.getFailedFiles());
      // The file loaded from a folder that holds it is no longer missing.
      Files.createDirectories(mFolder.resolve("found"));
      sampler.loadFiles(new String[] {sample("found/missing.wav", 16)}, null);
      host.mQueue.drain();
      assertEquals(List.of(), sampler.getFailedFiles());
   }

   @Test
   void theStartsSamplerQueuesItsFilesReportsTheMissingOneAndUndoesEachStep() throws Exception
   {
      final StartDevices start = new StartDevices();
      final SamplerDevice sampler = start.sampler;
      final String missing = new File(mFolder.toFile(), "missing.wav").getPath();
      // Three paths in one call: two real files and one missing.
      sampler.loadFiles(new String[] {sample("kick.wav", 64), sample("snare.wav", 32), missing}, null);
      assertNull(sampler.getResource());
      // Waits out the queue's delay and lets the Swing thread run the queued loads.
      start.drainSamplerLoads();
      // The two readable files give two zones; the missing one only adds a message.
      assertEquals(2, sampler.getZones().size());
      assertEquals(List.of("Could not load sample " + missing), start.project.getMessages());
      assertEquals("Load Sampler Multisample Resource", StartDevices.undoName());

      final MultisampleResource loaded = (MultisampleResource) sampler.getResource();
      // Merges all zones into one over keys 37 to 127, which records a second undo step after the
      // load.
      sampler.createMultisample(sampler.getZones(), 37, 127);
      assertEquals(1, sampler.getZones().size());
      final List<Object> updates = new ArrayList<>();
      sampler.getZones().get(0).getResource().getReference().attachWaveformListener(updates::add);
      // One change notice reaches the merged zone's reference as exactly one waveform update.
      sampler.notifyChanged();
      assertEquals(1, updates.size());
      // The first undo restores the loaded multisample and the second removes it, so load and
      // merge were recorded as separate steps.
      assertTrue(StartDevices.undo());
      assertSame(loaded, sampler.getResource());
      assertTrue(StartDevices.undo());
      assertNull(sampler.getResource());
   }

   @Test
   void withoutDeviceUtilitiesTheFilesLoadAtOnceAsAMultisample() throws Exception
   {
      final SamplerDevice sampler = SamplerDevice.createInstance();
      // No host is set, so there is no queue: the load happens inside this call, and the
      // nonexistent path is dropped.
      sampler.loadFiles(new String[] {sample("a.wav", 8), sample("b.wav", 8), "/no/such.wav"}, null);
      final MultisampleResource table = (MultisampleResource) sampler.getResource();
      assertEquals(2, table.getZones().size());
      // Zones get consecutive low keys from 36, one per loaded file, in order.
      assertEquals(36, table.getZones().get(0).getKeyLow());
      assertEquals(37, table.getZones().get(1).getKeyLow());
   }

   @Test
   void aSingleSampleConvertsToAMultisampleZoneOverAllKeys() throws Exception
   {
      final SamplerDevice sampler = SamplerDevice.createInstance();
      sampler.loadSample(new SampleFile(sample("c.wav", 16), 16), 0, 16, true);
      // The single sample is wrapped in a one-zone table that spans keys 0 to 127.
      sampler.convertToMultisample();
      final MultisampleResource table = (MultisampleResource) sampler.getResource();
      assertEquals(1, table.getZones().size());
      assertEquals(0, table.getZones().get(0).getKeyLow());
      assertEquals(127, table.getZones().get(0).getKeyHigh());

      // The processor is created on demand, comes back attached and holds the very table loaded
      // above.
      final SamplerProcessor processor = sampler.getOrCreateProcessor();
      assertTrue(processor.isAttached());
      assertSame(table, processor.getLoadedResource());
   }
}
