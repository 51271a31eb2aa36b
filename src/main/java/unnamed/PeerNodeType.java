/*
 * A settings node that is also a device and a node alias; most of its members are defaults
 * returning null, false or 0, or doing nothing. The working parts are findAncestor, which walks up
 * the parent chain, and undo recording. recordInsert, recordRemove and recordClear all funnel into
 * recordListChange, which registers a pair of reversing actions with the node's undo recorder when
 * the list key is a child list key. initChannelNode just calls onActivate, which is empty here, so
 * activation belongs to overrides.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.BooleanView;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.InvariantFailedException;
import java.util.List;
import com.drarovan.ramona.core.ListView;
import com.drarovan.flt.document.core.iface.SendTarget;
import com.drarovan.ramona.serial.StateReader;

public class PeerNodeType extends SettingsNode implements Device, NodeAlias
{

   /**
    * The type is inferred from the caller, and the null returned here fits any such type.
    */
   public <T> T getNodes()
   {
      return null;
   }
   protected void onActivate()
   {
   }
   public void rebindContext(Binding binding)
   {
   }
   public void restoreLane(StateReader stateReader)
   {
   }
   public void loadState(StateReader stateReader) throws InvalidDocumentException
   {
   }
   public BooleanView newEnabledView()
   {
      return null;
   }
   /**
    * Valid until disposed; no other condition is checked.
    */
   public boolean isValidState()
   {
      return !isDisposed();
   }
   public boolean isEnabled()
   {
      return false;
   }
   public void setEnabled(boolean value)
   {
   }
   public boolean isFrozen()
   {
      return false;
   }
   public BooleanView newArmedView()
   {
      return null;
   }
   public List getChildren()
   {
      return null;
   }
   public ListView newChildrenView()
   {
      return null;
   }
   public int itemCount()
   {
      return 0;
   }
   public void onItemAdded(Item item)
   {
   }
   public void setFlag(boolean value)
   {
   }
   public void addListener(ValueListener changeListener)
   {
   }
   public void removeListener(ValueListener changeListener)
   {
   }
   public RootContext asContext()
   {
      return null;
   }
   public PeerNodeType asParent()
   {
      return null;
   }
   public ChildTypeInfo asRoot()
   {
      return null;
   }
   public Device asCompanion()
   {
      return null;
   }
   public GlobalContext asSource()
   {
      return null;
   }
   public NodeAlias asNode()
   {
      return null;
   }
   public Binding asTarget()
   {
      return null;
   }
   public AvailIdSet asBus()
   {
      return null;
   }
   public Lane asLane()
   {
      return null;
   }
   public Channel asChannel()
   {
      return null;
   }
   public State asState()
   {
      return null;
   }
   public Primary asPrimary()
   {
      return null;
   }
   public String getTypeName()
   {
      return null;
   }
   public boolean isDeletable()
   {
      return false;
   }
   public ParameterSource getParameterSource()
   {
      return null;
   }
   public void collectElements(List list)
   {
   }
   public void applyEdit(EditContext clip, int sx, int ey)
   {
   }
   public boolean hasParameters()
   {
      return false;
   }
   public void checkInvariants() throws InvariantFailedException
   {
   }
   /**
    * The nearest parent, grandparent and so on that is of the given type; null if none is.
    */
   public <T> T findAncestor(final Class<T> type)
   {
      // The walk starts at the parent, so the node itself is never returned even when it is of the
      // given type.
      for (Binding node = getParent(); node != null; node = node.getParent())
         if (type.isInstance(node))
            return type.cast(node);
      return null;
   }
   public void repairSends()
   {
   }
   public MixerSend lookupSend(SendTarget target)
   {
      return null;
   }
   /**
    * An insert into one of the node's lists, recorded in its document's history when the list is a child list
    * key, whose own insert and remove undo and redo it.
    */
   @Override
   protected void recordInsert(final FeatureDescriptor property, final Binding node, final Binding item, final int index)
   {
      // Wraps the single item in a one-element list so inserts, removals and clears share one
      // recording path; true marks an insert.
      recordListChange(property, node, List.of(item), index, true);
   }

   @Override
   protected void recordRemove(final FeatureDescriptor property, final Binding node, final Binding item, final int index, final boolean keep)
   {
      // keep is not passed on, so a removal is recorded the same way whether or not the item is
      // kept.
      recordListChange(property, node, List.of(item), index, false);
   }

   /** A list about to be cleared: undo puts its children back in order. */
   @Override
   protected void recordClear(final FeatureDescriptor property, final Binding node)
   {
      // Only child list keys are recorded. The current children are copied before clearing, so
      // undo still has them after the list empties, and undo re-adds them from index 0.
      if (property instanceof ChildListKey)
         recordListChange(property, node, new java.util.ArrayList<Object>(listOf(property)), 0, false);
   }

   /** The children of the list the key names: the node's children, else its items. */
   private List listOf(final FeatureDescriptor property)
   {
      // The key is compared by identity with the host's children key; any other key reads the
      // items list. Both branches cast this node, so it must be an AbstractChannelNode.
      return property == ((AbstractChannelNode) this).getHost().childrenKey() ? getChildren() : ((AbstractChannelNode) this).getItems();
   }

   private static void recordListChange(final FeatureDescriptor property, final Binding node, final List<?> children,
                                        final int index, final boolean insert)
   {
      final com.drarovan.ramona.core.UndoRecorder recorder = com.drarovan.ramona.core.UndoRecorder.forObject(node);
      // Without an undo recorder for the node, or with a key that is not a child list key, nothing
      // is recorded.
      if (!(property instanceof ChildListKey) || recorder == null)
         return;
      final ChildListKey<?, ?> key = (ChildListKey<?, ?>) property;
      // Reinserts the children at consecutive indexes from index onward: three children recorded
      // at index 2 go back to 2, 3 and 4, in order.
      final Runnable add = () -> {
         for (int i = 0; i < children.size(); i++)
            key.insert(node, children.get(i), index + i);
      };
      // Removes each child through the key; the index is not needed for removal.
      final Runnable remove = () -> children.forEach(child -> key.remove(node, child));
      // An insert passes remove then add, and a removal or clear passes add then remove, so the
      // two actions always reverse each other.
      recorder.recordChange(insert ? remove : add, insert ? add : remove);
   }

   public void recordEvent(Object value, AbstractChannelNode abstractChannelNode, NodeEvent nodeEvent)
   {
   }
   /** Activates the node: its ports are made and attached. */
   public void initChannelNode()
   {
      // Every step of activation lives in onActivate overrides.
      onActivate();
   }
}
