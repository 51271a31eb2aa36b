package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public class PeerNodeType extends Binding implements Device, NodeAlias
{
}
