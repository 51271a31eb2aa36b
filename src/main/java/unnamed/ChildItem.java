/*
 * A Device under a further name; it declares no members.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public interface ChildItem extends Device
{
}
