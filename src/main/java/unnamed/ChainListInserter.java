package unnamed;

import java.util.List;

public interface ChainListInserter
{
   void insertItems(List<Object> p0, Object p1, ActionInfo p2);
}
