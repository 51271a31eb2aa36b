package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public class PeerNodeType extends SettingsNode implements Device, NodeAlias
{

   public <T> T getNodes()
   {
      return null;
   }
}
