package unnamed;

import java.util.List;

public interface ClipSource
{
   List getItems();
   int[] getLayerIds();
}
