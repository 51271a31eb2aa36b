/*
 * Base for chain objects that keeps a context, a target, an active flag and a step counter. Most
 * accessors here are defaults that report nothing: null views and aliases, no children, no source,
 * not started and not muted. This class changes only two pieces of state itself: the active flag,
 * through setActive, and the step counter, through the static advance; isActive and getStep read
 * them back. Validity follows the inherited disposal state.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import java.util.List;
import com.drarovan.ramona.core.Binding;

public class ChainBase extends OwnerBase implements ModelItem, DescriptorKey
{


   /**
    * Set only by the one-argument constructor, with no null check; it stays null after the
    * no-argument constructor.
    */
   protected ChainContext context;

   public ChainSource getSource()
   {
      return null;
   }

   /**
    * Nothing in this class assigns it, so it stays null unless a subclass sets it.
    */
   protected ChainTarget target;

   protected void initBlocks()
   {
   }

   public void load(com.drarovan.ramona.serial.DocumentReader reader) throws InvalidDocumentException
   {
   }

   public com.drarovan.ramona.core.BooleanView activeView()
   {
      return null;
   }

   /**
    * Starts true, so a new chain counts as active until setActive(false) is called.
    */
   private boolean mActive = true;

   public boolean isActive()
   {
      return mActive;
   }

   protected void setActive(final boolean active)
   {
      mActive = active;
   }

   /**
    * Gives null rather than an empty list, while getChildCount gives 0, so callers must null-check
    * before iterating.
    */
   public List getChildren()
   {
      return null;
   }

   public int getChildCount()
   {
      return 0;
   }

   public int indexOfChild(ChainNode node)
   {
      return 0;
   }

   public boolean isMuted()
   {
      return false;
   }

   public void setMuted(boolean value)
   {
   }

   public void setSource(ChainNode node)
   {
   }

   public com.drarovan.ramona.core.LongView positionView()
   {
      return null;
   }

   public com.drarovan.ramona.core.StringRef nameView()
   {
      return null;
   }

   public com.drarovan.ramona.core.BooleanView enabledView()
   {
      return null;
   }

   public com.drarovan.ramona.core.LongView offsetView()
   {
      return null;
   }

   public com.drarovan.ramona.core.LongView scaleView()
   {
      return null;
   }

   public com.drarovan.ramona.core.BooleanView primaryView()
   {
      return null;
   }

   public com.drarovan.ramona.core.ObjectView secondaryView()
   {
      return null;
   }

   public void setPrimary(OwnerBase owner)
   {
   }

   public void addPrimaryListener(ValueListener listener)
   {
   }

   public void removePrimaryListener(ValueListener listener)
   {
   }

   public com.drarovan.ramona.core.ListView effectsView()
   {
      return null;
   }

   public void clearEffects()
   {
   }

   public void setBypassed(boolean value)
   {
   }

   public com.drarovan.ramona.core.ListView modulesView()
   {
      return null;
   }

   public com.drarovan.ramona.core.EventView notificationView()
   {
      return null;
   }

   public com.drarovan.ramona.core.EventView structureView()
   {
      return null;
   }

   public void addNotificationListener(ValueListener listener)
   {
   }

   public void removeNotificationListener(ValueListener listener)
   {
   }

   public void addStructureListener(ValueListener listener)
   {
   }

   public void removeStructureListener(ValueListener listener)
   {
   }

   public SessionBase asFactory()
   {
      return null;
   }

   public ChainBase asBase()
   {
      return null;
   }

   public ChildTypeInfo asContext()
   {
      return null;
   }

   public com.drarovan.ramona.core.Device asMixable()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding asPlayable()
   {
      return null;
   }

   public AvailIdSet asFactoryHolder()
   {
      return null;
   }

   public OwnerBase getPrimaryBus()
   {
      return null;
   }

   public ChainNode getSourceAlias()
   {
      return null;
   }

   public ChainNode getChildAlias(int index)
   {
      return null;
   }

   public InputBlockBase getOutputAlias()
   {
      return null;
   }

   public OutputBlockBase getInputAlias()
   {
      return null;
   }

   public boolean isValidState()
   {
      // True exactly while the inherited isDisposed reports false; nothing else is consulted.
      return !isDisposed();
   }

   public boolean isStarted()
   {
      return false;
   }

   public ChainBase(final ChainContext context)
   {
      this.context = context;
   }

   public ChainBase()
   {
   }

   /**
    * The base lookup finds nothing for any request and match.
    */
   protected ChainLookup lookupIn(final LookupRequest source, final ChainMatch match)
   {
      return null;
   }
   /**
    * Counts advance calls from 0, so three calls make getStep return 3; past Integer.MAX_VALUE the
    * int wraps to Integer.MIN_VALUE.
    */
   private int mStep;

   /**
    * Static, so any code holding a chain can step it; a null chain throws NullPointerException.
    */
   public static void advance(final ChainBase chain)
   {
      chain.mStep++;
   }

   public int getStep()
   {
      return mStep;
   }
}
