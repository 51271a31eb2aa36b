package unnamed;

import java.util.List;

public interface ChildNode extends ItemHolder
{
   boolean containsTrack(AbstractTrack p0);
   void select(boolean p0);
   void addItemsTo(List p0);
   void addRootsTo(List p0);
   boolean isWithin(Object p0);
}
