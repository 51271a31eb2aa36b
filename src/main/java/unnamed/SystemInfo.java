/*
 * Holds an ObservableValue named platform that starts out as a PlatformInfo lambda with an empty
 * body; getPlatformValue returns it.
 */
package unnamed;

import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.SimpleValue;

public class SystemInfo
{
   private final SimpleValue platform = new SimpleValue("platform", (PlatformInfo) () -> { });

   public ObservableValue getPlatformValue()
   {
      return platform;
   }

}
