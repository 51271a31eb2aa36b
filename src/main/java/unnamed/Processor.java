package unnamed;

import com.drarovan.ramona.core.Device;

public interface Processor extends Device, ProcessorHostItem, ProcessorItem
{
}
