/*
 * Keeps a fixed snapshot of members and a committed amount, and divides that amount among the
 * members by weight. Subclasses supply four hooks: how a binding becomes a grouped node, its
 * weight, how a device is bound to it, and how everything is finished. attach, getShare and finish
 * all go through those hooks, while activation, getFirst and slide do nothing here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A group of members sharing a committed amount in proportion to their weights.
 */
public abstract class WeightedGroupBase extends Selection
{
   private final DeviceHost2 mHost;
   private final List mMembers;
   private final double mCommitted;
   private final GroupWeights mConfig;

   protected WeightedGroupBase(final DeviceHost2 host, final Collection children, final double committed, final GroupWeights config)
   {
      super(host);
      mHost = host;
      // Copied once, so later changes to the passed collection are not seen; getMembers gives a
      // read-only view of this copy.
      mMembers = new ArrayList(children);
      mCommitted = committed;
      mConfig = config;
   }

   public List getMembers()
   {
      return Collections.unmodifiableList(mMembers);
   }

   public double getCommitted()
   {
      return mCommitted;
   }

   protected abstract void bindChild(GroupedChildNode master, com.drarovan.ramona.core.Device childDevice);

   protected abstract GroupedChildNode asGroupedNode(com.drarovan.ramona.core.Binding master);

   protected abstract double getWeight(GroupedChildNode master);

   protected abstract void finishAll();

   /**
    * Binds a device to the member that drives it.
    */
   public void attach(final com.drarovan.ramona.core.Binding master, final com.drarovan.ramona.core.Device childDevice)
   {
      bindChild(asGroupedNode(master), childDevice);
   }

   /**
    * A member's share of the committed amount; with no weight in the group, nothing.
    */
   public double getShare(final com.drarovan.ramona.core.Binding member)
   {
      double total = 0;
      // Every member must be a Binding, since each one is cast before its weight is read.
      for (final Object each : mMembers)
         total += getWeight(asGroupedNode((com.drarovan.ramona.core.Binding) each));
      if (total == 0)
         return 0;
      // With committed 12 and weights 1, 2 and 3, the weight-2 member gets 12 × 2 / 6 = 4. All
      // weights zero gives 0 instead of a division by zero.
      return mCommitted * getWeight(asGroupedNode(member)) / total;
   }

   public void finish()
   {
      finishAll();
   }

   @Override
   public void onActivate()
   {
   }

   @Override
   public void onDeactivate()
   {
   }

   public Object getFirst()
   {
      return null;
   }

   public void slide(final double amount)
   {
   }
}
