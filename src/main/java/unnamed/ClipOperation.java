/*
 * Declares one operation applied over an untyped item collection, with a visitor and host.
 */
package unnamed;

import com.drarovan.ramona.core.DeviceVisitor;
import java.util.Collection;

public interface ClipOperation
{
   void apply(DeviceVisitor deviceVisitor, DeviceHost2 deviceHost2, Collection items);
}
