package unnamed;

import com.drarovan.flt.document.core.master.device.ChainOwner;
import java.util.ArrayList;
import java.util.List;

/**
 * The chains a move takes out of their pads, kept until the move finishes.
 */
public class PadMoveState
{
   private final ChainOwner mTarget;
   private final List mItemsToMove;

   public PadMoveState(final ChainOwner target, final List itemsToMove)
   {
      mTarget = target;
      mItemsToMove = new ArrayList(itemsToMove);
   }

   public List getItems()
   {
      return mItemsToMove;
   }

   public void finish()
   {
   }

   public void apply()
   {
   }
}
