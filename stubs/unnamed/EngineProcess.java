package unnamed;

import com.drarovan.flt.app.HardwareSetup;
import com.drarovan.flt.prefs.AudioPort;
import com.drarovan.ramona.core.SimpleBooleanValue;
import java.util.ArrayList;
import java.util.List;

// Stands in for the audio engine process: it runs until it is terminated and is started again on request.
// While it runs it reports its DSP load, the share of the time since it started that the audio engine spent
// running its tasks, and the audio ports it opened: the hardware set-up's enabled inputs and outputs.
public final class EngineProcess
{
   private static final EngineProcess INSTANCE = new EngineProcess();

   private final SimpleBooleanValue mRunning = new SimpleBooleanValue("engine_running", true);
   private long mStartedAt = System.nanoTime();
   private long mBusyAtStart;

   public static EngineProcess get()
   {
      return INSTANCE;
   }

   public SimpleBooleanValue runningValue()
   {
      return mRunning;
   }

   public void start()
   {
      if (mRunning.getBoolValue())
         return;
      mStartedAt = System.nanoTime();
      mBusyAtStart = AudioEngine.get().getBusyNanos();
      mRunning.set(true);
   }

   public void terminate()
   {
      mRunning.set(false);
   }

   // The share of its running time spent on audio, 0 to 1.
   public double getDspLoad()
   {
      final long elapsed = Math.max(System.nanoTime() - mStartedAt, 1);
      return Math.min((AudioEngine.get().getBusyNanos() - mBusyAtStart) / (double) elapsed, 1.0);
   }

   public List<String> getPorts(final boolean inputs)
   {
      final List<String> names = new ArrayList<>();
      for (final AudioPort port : HardwareSetup.getInstance().getAudioPorts(inputs))
         if (port.isEnabled())
            names.add(port.getName());
      return names;
   }
}
