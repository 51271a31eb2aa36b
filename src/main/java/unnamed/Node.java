package unnamed;

import com.drarovan.ramona.core.Device;

public interface Node extends Device
{
}
