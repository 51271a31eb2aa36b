/*
 * Default behaviour for a model object that hosts a device chain in a pad. Most members do nothing
 * or return null; the rest record undoable changes. The prepare methods capture the state before a
 * change and pass undo and redo actions to record, which files them only when getChild finds a
 * DeviceHost2 above the pad. beginUndoStep snapshots a drum pad's chain and its bank's chains for
 * a labelled step.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectValueRef;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.ramona.core.BooleanValueRef;
import java.util.List;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.flt.document.core.master.device.Device;

public interface ParamSource2 extends ModelObject, com.drarovan.ramona.core.DeviceHost, com.drarovan.ramona.core.Linkable
{


   default boolean isReleased()
   {
      return false;
   }

   /**
    * isAccessible and isReady both invert isReleased, which defaults to false, so both answer true
    * unless isReleased is overridden.
    */
   default boolean isAccessible()
   {
      return !isReleased();
   }

   default ObjectValueRef createLink()
   {
      return null;
   }

   /**
    * Records, while the pad is in the project, that its chain is about to become the chain given: undo puts the
    * one it has back.
    */
   default void prepareObjectChange(final Object value, final AbstractDeviceParam abstractDeviceParam, final DeviceChain deviceChain, final boolean flag)
   {
      // Read before recording, so undo restores the chain in place at this moment, even though the
      // change itself happens after this call.
      final DeviceChain old = abstractDeviceParam.getDevice();
      record(abstractDeviceParam, () -> abstractDeviceParam.setDevice(old), () -> abstractDeviceParam.setDevice(deviceChain));
   }

   /**
    * Records the change as one undo step of the project's history, or as part of the step already open; a pad
    * outside the project records nothing.
    */
   private static void record(final AbstractDeviceParam pad, final Runnable undo, final Runnable redo)
   {
      if (pad.getChild(DeviceHost2.class) == null)
         return;
      final com.drarovan.ramona.core.UndoRecorder recorder = com.drarovan.ramona.core.UndoRecorder.forObject(pad);
      if (recorder != null)
         recorder.recordStep("Change Drum Pad", undo, redo);
   }

   default void addDeviceListener(ValueListener listener)
   {
   }

   default void removeDeviceListener(ValueListener listener)
   {
   }

   default int getPriority()
   {
      return 0;
   }

   default BooleanValueRef getEnabledRef()
   {
      return null;
   }

   /**
    * Records, while the pad is in the project, that its enabled or selected flag is about to change.
    */
   default void prepareBooleanChange(final Object value, final AbstractDeviceParam abstractDeviceParam, final boolean flag)
   {
      // Compares by identity: only the exact enabled key object takes this branch, and any other
      // key is treated as the selected flag. Undo applies the opposite of flag, so with flag true
      // undo calls applyEnabled(false) and redo calls applyEnabled(true).
      if (value == abstractDeviceParam.getContext().enabledKey())
         record(abstractDeviceParam, () -> abstractDeviceParam.applyEnabled(!flag), () -> abstractDeviceParam.applyEnabled(flag));
      else
         record(abstractDeviceParam, () -> abstractDeviceParam.applySelected(!flag), () -> abstractDeviceParam.applySelected(flag));
   }

   default boolean isSelected()
   {
      return false;
   }

   default void reset()
   {
   }

   default void addItems(List items, DeviceLike insertPoint, boolean toggled)
   {
   }

   default void insertItems(List items, DeviceLike insertPoint, boolean toggled, ActionInfo info)
   {
   }

   default void replaceItems(List items, boolean toggled, ActionInfo info)
   {
   }

   default void removeItems(List items, boolean toggled, ActionInfo info)
   {
   }

   default void setNames(String[] name, ActionInfo info)
   {
   }

   default void swapItems(List items, boolean toggled, ActionInfo info)
   {
   }

   default void assignNames(String[] name, ActionInfo info)
   {
   }

   default void assignList(List items, boolean toggled)
   {
   }

   default void appendItems(List items, boolean toggled, ActionInfo info)
   {
   }

   default void finish()
   {
   }

   default void close()
   {
   }

   default Binding asParent()
   {
      return null;
   }

   default ChildTypeInfo getSourceContext()
   {
      return null;
   }

   default ModelObject toAdapter()
   {
      return null;
   }

   default AvailIdSet getDocumentContext()
   {
      return null;
   }

   default DeviceLike getDeviceRef()
   {
      return null;
   }

   default boolean isReady()
   {
      return !isReleased();
   }

   /**
    * The nearest parent of the type; a device in the project stands for its host there.
    */
   default <T> T getChild(final Class<T> type)
   {
      // The search starts at the parent and never at this object. A source that is not a Binding
      // has no parent and gets null.
      Binding node = this instanceof Binding ? ((Binding) this).getParent() : null;
      while (node != null && !type.isInstance(node))
      {
         // Example: with parents A, then a Device whose host is a DeviceHost2, then B, a request
         // for DeviceHost2 returns that host and never reaches B.
         if (node instanceof Device && type.isInstance(((Device) node).getHost()))
            return type.cast(((Device) node).getHost());
         node = node.getParent();
      }
      // Reached when the loop stops, with either a match or null once the root's parent is null;
      // casting null gives null.
      return type.cast(node);
   }

   /**
    * Opens the undo step of the pad's action under the label: undo puts back the pad's chain and its bank's chains
    * as they are now, redo what undo found.
    */
   default void beginUndoStep(final String string)
   {
      final com.drarovan.ramona.core.UndoRecorder recorder = com.drarovan.ramona.core.UndoRecorder.forObject(this);
      // All three conditions must hold; otherwise no step is opened and the call does nothing.
      if (recorder != null && getChild(DeviceHost2.class) != null && this instanceof DrumRackDevice)
      {
         final DrumRackDevice pad = (DrumRackDevice) this;
         final DrumPadBank bank = pad.getPadBank();
         // Copied now, so later edits to the bank's list do not change what undo restores.
         final List<DeviceChain> chains = new java.util.ArrayList<>(bank.getChains());
         final DeviceChain device = pad.getDevice();
         // Lambdas can capture only effectively final locals, so this array carries the state that
         // undo finds over to redo.
         final Object[] after = new Object[2];
         recorder.recordStep(string, () ->
         {
            // Saved before restoring, so redo returns to the state that existed when undo ran
            // rather than the state when the step was created.
            after[0] = new java.util.ArrayList<>(bank.getChains());
            after[1] = pad.getDevice();
            bank.restoreChains(chains);
            pad.setDevice(device);
         }, () ->
         {
            bank.restoreChains((List<DeviceChain>) after[0]);
            pad.setDevice((DeviceChain) after[1]);
         });
      }
   }

   /**
    * The pad's chain takes its new state.
    */
   default void refreshState()
   {
      // getDeviceRef defaults to null, which fails instanceof, so by default nothing is refreshed.
      if (getDeviceRef() instanceof DeviceChain)
         ((DeviceChain) getDeviceRef()).refresh();
   }





   default void setSelectedDevices(List<Device> devices)
   {
   }






   default PadBankInterface getBank()
   {
      return null;
   }

   /**
    * Tells the action's listener that it ended.
    */
   default void finishAction(final ActionInfo info)
   {
      // A null info is allowed and is skipped.
      if (info != null)
         info.succeed();
   }
}
