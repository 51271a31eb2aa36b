package unnamed;

import com.drarovan.ramona.core.Command;

public interface Arranger
{
   Timeline getTimeline();

   Command getAbortOverrideCommand();

}
