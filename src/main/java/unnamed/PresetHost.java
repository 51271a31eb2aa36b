/*
 * Default methods make every member optional: unless overridden, insertDevices does nothing and
 * getDevice answers null.
 */
package unnamed;

import java.util.List;

public interface PresetHost
{

   default void insertDevices(final List chains, final int index, final boolean flag, final boolean flag2, final Object value, final Object value2)
   {
   }

   default <T> T getDevice(final int index)
   {
      return null;
   }
}
