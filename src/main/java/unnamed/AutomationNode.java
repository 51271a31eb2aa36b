package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceBase;

public class AutomationNode
{

   public void setOwner(final Object value, final DeviceBase deviceBase)
   {
   }
   public static AutomationNode create(final ParameterValue parameter, final int beatsPerMeasure, final boolean usesAnchor, final NumericItem orderGroup)
   {
      return new AutomationNode();
   }
}
