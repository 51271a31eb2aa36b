/*
 * The weight starts at 1, and getNumericValue returns the bound master's value instead while one
 * is bound. setWeight records an undo step whose undo and redo call setWeight again. finish caches
 * the share that the owning WeightedParameterGroup computes, and getShare returns it until the
 * next finish.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceChain;

/**
 * The weight of a layer of a parallel device, a member of its device's weighted group: the layers share the
 * device's level in proportion to their weights. A weight bound to another follows it.
 */
public class LayerWeight extends GroupedChildNode implements NumericItem, ItemSetter, ValueHolder
{
   private final DeviceChain mLayer;
   private double mWeight = 1;
   private NumericItem mMaster;
   private double mShare;

   public LayerWeight(final DeviceChain layer)
   {
      mLayer = layer;
   }

   public DeviceChain getLayer()
   {
      return mLayer;
   }

   /** The weight, the master's while it is bound to one. */
   @Override
   public double getNumericValue()
   {
      return mMaster != null ? mMaster.getNumericValue() : mWeight;
   }

   /** Sets the weight, as an undo step while the layer is in the project. */
   public void setWeight(final double weight)
   {
      final double old = mWeight;
      // Setting the current value returns early, so no undo step is recorded for it.
      if (old == weight)
         return;
      mWeight = weight;
      final com.drarovan.ramona.core.UndoRecorder recorder = com.drarovan.ramona.core.UndoRecorder.forObject(mLayer);
      if (recorder != null)
         recorder.recordStep("Change layer weight", () -> setWeight(old), () -> setWeight(weight));
   }

   /** The weight follows the member that drives it. */
   @Override
   public void bind(final ItemSetter setter)
   {
      // The setter must be a NumericItem, or the cast throws; the weight's own value stays stored
      // but is not read while it is bound.
      mMaster = (NumericItem) setter;
   }

   /** Takes the share of its group's level its weight gives it. */
   @Override
   public void finish()
   {
      // owner must be a WeightedParameterGroup, and the share is refreshed only here, not when the
      // weight changes.
      mShare = ((WeightedParameterGroup) owner).getShare(this);
   }

   /** The share of the device's level it took when its group finished last. */
   public double getShare()
   {
      return mShare;
   }
}
