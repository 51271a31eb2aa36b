package unnamed;

import java.util.List;

/**
 * The clips made from loaded files, in the order of the files.
 */
public interface DeviceSource
{
   List getItems();
   int getCount();
}
