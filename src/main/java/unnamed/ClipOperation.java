package unnamed;

import com.drarovan.ramona.core.DeviceVisitor;
import java.util.Collection;

public interface ClipOperation
{
   void apply(DeviceVisitor p0, DeviceHost2 p1, Collection p2);
}
