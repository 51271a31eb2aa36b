package unnamed;

import com.drarovan.flt.document.core.iface.SendTargetGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The sends of a mixer to one group of targets, in the group's order; inactive while it has none.
 */
public class MixerSendSlot extends Child
{
   private final SendTargetGroup mGroup;
   private final List<Send> mSends = new ArrayList<>();
   private boolean mActive;

   public MixerSendSlot(final SendTargetGroup group)
   {
      mGroup = group;
   }

   @Override
   public SendTargetGroup getGroup()
   {
      return mGroup;
   }

   @Override
   public List<Send> getSends()
   {
      return mSends;
   }

   void setSends(final List<Send> sends)
   {
      mSends.clear();
      mSends.addAll(sends);
   }

   @Override
   public void setActive(final boolean active)
   {
      mActive = active;
   }

   public boolean isActive()
   {
      return mActive;
   }

   @Override
   public void collectElements(final List items)
   {
      items.addAll(mSends);
   }

   @Override
   public Send getSend(final int index)
   {
      return mSends.get(index);
   }
}
