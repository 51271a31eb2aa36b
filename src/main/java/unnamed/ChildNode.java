package unnamed;

import java.util.List;

public interface ChildNode extends ItemHolder
{
   boolean containsTrack(AbstractTrack abstractTrack);
   void select(boolean flag);
   void addItemsTo(List items);
   void addRootsTo(List items);
   boolean isWithin(Object value);
}
