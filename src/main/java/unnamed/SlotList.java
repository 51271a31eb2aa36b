package unnamed;

import java.util.ArrayList;

// The application's pages in order.
public class SlotList extends ArrayList<Slot>
{
}
