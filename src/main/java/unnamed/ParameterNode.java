package unnamed;

import com.drarovan.ramona.core.Device;

public interface ParameterNode extends Device
{
}
