package unnamed;

import java.util.List;

public interface LookupRequest
{
   List getItems();
}
