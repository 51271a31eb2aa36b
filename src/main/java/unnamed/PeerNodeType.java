package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanView;
import com.drarovan.ramona.core.Device;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.InvariantFailedException;
import java.util.List;
import com.drarovan.ramona.core.ListView;
import com.drarovan.flt.document.core.iface.SendTarget;
import com.drarovan.ramona.serial.StateReader;

public class PeerNodeType extends Binding implements Device, NodeAlias
{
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
   /** Items that are not bindings are recorded as other children are. */
   protected void recordInsert(final FeatureDescriptor property, final Binding node, final Object item, final int index)
   {
   }
   protected void recordRemove(final FeatureDescriptor property, final Binding node, final Object item, final int index, final boolean keep)
   {
   }
   public void recordEvent(Object value, AbstractChannelNode abstractChannelNode, NodeEvent nodeEvent)
   {
   }
   /** Activates the node: its ports are made and attached. */
   public void initChannelNode()
   {
      onActivate();
   }
}
