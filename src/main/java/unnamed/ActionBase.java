/*
 * A base for actions on collections of clips. Its queries answer false, null or 0 and its
 * operations do nothing. The parts that do compute are describeTargets, which counts the items,
 * findHost, which finds the document of the first clip that has one, and getUndoLabel, which
 * reuses getMuteLabel.
 */
package unnamed;

import com.drarovan.ramona.core.DeviceVisitor;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BindingRegistry;
import java.util.Collection;
import java.util.List;

public class ActionBase
{
   /**
    * isUndoable, isVisible and isEnabled all answer false here, as does every other boolean query
    * in this class.
    */
   public boolean isUndoable()
   {
      return false;
   }
   public boolean isVisible()
   {
      return false;
   }
   public boolean isEnabled()
   {
      return false;
   }
   public boolean isEnabledFor(Collection clips)
   {
      return false;
   }
   protected void releaseClips(  			Collection clips, double mappingValue, double timing /*not used*/, boolean longPress /*not used*/, ReleaseInfo relInfo)
   {
   }
   protected void collectDevices(DeviceVisitor visitor, DeviceHost2 host, Collection clips)
   {
   }
   public boolean isDestructive()
   {
      return false;
   }
   public String getMuteLabel(Collection clips)
   {
      return null;
   }
   // How many items an action's label speaks of.
   public int describeTargets(Collection items)
   {
      // An empty collection gives 0; a null collection throws NullPointerException from size.
      return items.size();
   }
   public boolean supportsMute()
   {
      return false;
   }
   public boolean canMute(Collection clips)
   {
      return false;
   }
   public void toggleMute(List clips, ParamEntity atomState)
   {
   }
   /**
    * The document the first clip that has one belongs to: the nearest DeviceHost2 among the
    * clip's parents.
    */
   public DeviceHost2 findHost(final java.util.Collection clips)
   {
      // Clips are tried in iteration order and a clip that is not a Binding is skipped. For a
      // Binding the walk starts at the clip itself, so a clip that is itself a DeviceHost2 is
      // returned as is. Example: with clips [a String, a clip under host H], the String is skipped
      // and H is returned.
      for (final Object clip : clips)
         for (Binding node = clip instanceof Binding ? (Binding) clip : null; node != null; node = node.getParent())
            if (node instanceof DeviceHost2)
               return (DeviceHost2) node;
      // Null for an empty collection, or when no clip has a DeviceHost2 on its chain.
      return null;
   }
   // The undo step of a mute is named as its menu item.
   public String getUndoLabel(List items)
   {
      // Whatever getMuteLabel gives, including its null in this class.
      return getMuteLabel(items);
   }
   public void performOnClips(List clips, ParamState applyState)
   {
   }
   public String getLabel(Collection clips)
   {
      return null;
   }
   public void perform(Collection clips, ParamState param)
   {
   }
   public boolean isCompatibleTrack(Collection clips)
   {
      return false;
   }
   public boolean isGlobal()
   {
      return false;
   }
   public boolean isSingleSelection(Collection clips)
   {
      return false;
   }
   public boolean supportsDrag()
   {
      return false;
   }
   public boolean isSelectable(Collection clips)
   {
      return false;
   }
   public DragPayload createDragPayload(Collection clips, DragSource source, DragContext context)
   {
      return null;
   }
   public boolean canDrag(Collection clips, double dragTargetZone)
   {
      return false;
   }
   public boolean canPerform(Collection clips, ParamState param)
   {
      return false;
   }
   public boolean isApplicable(Collection clips, ParamState param)
   {
      return false;
   }
   public void performWithContext(List clips, ParamEntity state)
   {
   }
   public boolean isSupported()
   {
      return false;
   }
   public boolean hasItems(Collection contextItems)
   {
      return false;
   }
   public boolean isAllowed()
   {
      return false;
   }
   public boolean hasSelection(Collection items, ParamState param)
   {
      return false;
   }
   public boolean canTransform(Collection clips, ParamState param)
   {
      return false;
   }
   public boolean canSelect(Collection clips, ParamState param)
   {
      return false;
   }
   public boolean canTranspose(Collection items, ParamState param)
   {
      return false;
   }
   public void transposeOctaveUp(Collection clips, ParamState param)
   {
   }
   public void transposeOctaveDown(Collection clips, ParamState param)
   {
   }
   public void transposeSemitoneUp(Collection clips, ParamState param)
   {
   }
   public void transposeSemitoneDown(Collection clips, ParamState param)
   {
   }
   public boolean supportsTranspose()
   {
      return false;
   }
   public boolean hasContent(Collection clips)
   {
      return false;
   }
   public void execute(Collection clips, DoubleParams params)
   {
   }
   public void executeForward(Collection clips, DoubleParams params)
   {
   }
   public void executeBackward(Collection clips, DoubleParams params)
   {
   }
   /**
    * Gives 0 in this class.
    */
   public double getSlideAmount()
   {
      return 0;
   }
   public void slideClips(Collection clips, double amount, ParamState param)
   {
   }
   public void slideContent(Collection clips, double amount, ParamState param)
   {
   }
   public void shiftClips(Collection clips, double amount, WeightedGroupBase operation)
   {
   }
   protected void registerBindings(BindingRegistry registry, BindingContext context)
   {
   }
   /**
    * Gives 0 in this class.
    */
   protected int getTypeId()
   {
      return 0;
   }
   protected void registerSlideBindings(BindingRegistry registry, ModuleRegistry module)
   {
   }
}
