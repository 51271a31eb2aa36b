/*
 * Every call fetches the shared EngineProcess anew; this class keeps no state of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.List;
import java.util.Locale;

/**
 * The session's audio engine: the engine process the project's document connects to. Starting it starts the
 * process where it was terminated; it tells the DSP load and the audio ports the process opened.
 */
public class AudioEngineCore extends Binding
{
   // Answers whether the process runs.
   public boolean start()
   {
      EngineProcess.get().start();
      // The running flag is read after start returns, so the answer reflects the state after the
      // start attempt.
      return EngineProcess.get().runningValue().getBoolValue();
   }

   public String getDspLoadText()
   {
      // Scales the load fraction to a whole percent using the English locale, e.g. 0.456 becomes
      // "46%" whatever the user's locale.
      return String.format(Locale.ENGLISH, "%.0f%%", EngineProcess.get().getDspLoad() * 100);
   }

   public List<String> getInputs()
   {
      // true asks the process for its input ports; false, below, for its outputs.
      return EngineProcess.get().getPorts(true);
   }

   public List<String> getOutputs()
   {
      return EngineProcess.get().getPorts(false);
   }
}
