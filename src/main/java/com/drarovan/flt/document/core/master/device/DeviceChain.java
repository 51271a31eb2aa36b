/*
 * Models one chain: its ordered devices in a Content, the owner holding it, an optional host of
 * its own, a pad index and a revision counter. Its host is its own when set, else its
 * ChainContainerDevice owner's. setOwner and setHost both push that resulting host into every
 * device of the content, so devices lose their host when the chain leaves its owner. Name, enabled
 * and index changes record undo steps only while there is a host, and apply directly otherwise.
 * Delete and duplicate are handed to the owner.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.PresetElement;
import com.drarovan.ramona.core.ModelObject;
import unnamed.Color;
import unnamed.DeviceHost2;
import unnamed.DeviceLike;
import unnamed.DrumPadBank;

/**
 * A chain of devices, held by its owner at an index. Its priority is the pad or slot it was made
 * for; its content holds the devices in order. Its properties (name, enabled, muted, solo, ...) are
 * the device base's, each change an undo step while the chain is in the project.
 */
public class DeviceChain extends DeviceBase
   implements Device, DeviceLike, PresetElement, ModelObject, com.drarovan.ramona.core.Linkable, unnamed.ChainSource,
              unnamed.ChainMatch, MasterDeviceSlot
{
   /**
    * One context object shared by every chain.
    */
   private static final DeviceContext CONTEXT = new DeviceContext() {
   };

   /**
    * Fixed at construction; it is also the starting index.
    */
   private final int mPriority;
   private final Content mContent = new Content(this);
   private final LayerFlags mLayerFlags = new LayerFlags(this);
   private ChainOwner mOwner;
   private DeviceHost2 mHost;
   private DeviceChain mParentRef;
   private Color mColor;
   private int mIndex;
   private int mRevision;

   protected DeviceChain(final int priority)
   {
      mPriority = priority;
      // The index starts equal to the priority, and setIndex may move it later.
      mIndex = priority;
   }

   public static DeviceChain create()
   {
      return create(0);
   }

   /** A chain with its sub-nodes: notes come in through a note trigger and go out through its note output. */
   public static DeviceChain create(final int priority)
   {
      final DeviceChain chain = new DeviceChain(priority);
      // The constructor is protected and does not initialize, so create is the way to get a ready
      // chain.
      chain.initialize();
      return chain;
   }

   public int getPriority()
   {
      return mPriority;
   }

   public ChainOwner getOwner()
   {
      return mOwner;
   }

   public ChainOwner getChainOwner()
   {
      return mOwner;
   }

   /**
    * The chain's devices take the host of the new owner, none without one.
    */
   public void setOwner(final ChainOwner owner)
   {
      mOwner = owner;
      // The host is read after the owner changes, so an own host wins; otherwise the new owner's
      // host is used when that owner is a ChainContainerDevice, and null in every other case.
      mContent.hostDevices(getHost());
   }

   /** The chain hangs under an owner of chains; under anything else it has none. */
   @Override
   public void setOwner(final unnamed.ChangeSource property, final com.drarovan.ramona.core.Binding owner)
   {
      // The property argument is not used; only the owner's type decides.
      setOwner(owner instanceof ChainOwner ? (ChainOwner) owner : null);
   }

   public DrumPadBank getOwnerBank()
   {
      return mOwner instanceof DrumPadBank ? (DrumPadBank) mOwner : null;
   }

   /**
    * The chain this one stands in for, null for a chain of its own.
    */
   public DeviceChain getParentRef()
   {
      return mParentRef;
   }

   public void setParentRef(final DeviceChain parentRef)
   {
      mParentRef = parentRef;
   }

   public void detach()
   {
      // A chain without an owner stays as it is. The chain is detached without being disposed.
      if (mOwner != null)
         mOwner.detachChain(this, false);
   }

   @Override
   public DeviceContext getContext()
   {
      return CONTEXT;
   }

   /**
    * The name given to the chain, else the label its owner gives it; null for neither.
    */
   @Override
   public String getName()
   {
      // An empty base name means unnamed. Example: unnamed under a ChainContainerDevice gives that
      // owner's getChainLabel; unnamed under any other owner gives null.
      if (name.isEmpty() && mOwner instanceof ChainContainerDevice)
         return ((ChainContainerDevice) mOwner).getChainLabel(this);
      return name.isEmpty() ? null : name;
   }

   /**
    * Names the chain, as an undo step while it is in the project; null takes the name away.
    */
   @Override
   public void setName(final String name)
   {
      // null is stored as "", which getName reads back as unnamed.
      final String value = name == null ? "" : name;
      // With a host, the base setter records the undo step; without one, applyName sets the name
      // unrecorded.
      if (getHost() != null)
         super.setName(value);
      else
         applyName(value);
   }

   /** A layer of a parallel device that is not locked can be switched on and off. */
   @Override
   public boolean isToggleable()
   {
      // Both conditions are needed: the owner is a ParallelChainDevice, and it is not locked.
      return mOwner instanceof ParallelChainDevice && !mOwner.isLocked();
   }

   /** Switches the chain on or off, as an undo step while it is in the project. */
   @Override
   public void setEnabled(final boolean enabled)
   {
      if (getHost() != null)
         super.setEnabled(enabled);
      else
         applyEnabled(enabled);
   }

   public Chain getChain()
   {
      return mContent;
   }

   public Content getContent()
   {
      return mContent;
   }

   /** The chain holding the device: this one, or one of the chains its devices hold; null for none. */
   public DeviceChain chainOf(final Device device)
   {
      // A depth-first search: this chain's own devices first, then the chains of each
      // ChainContainerDevice in device order, recursing into each; the first match wins.
      if (mContent.indexOf(device) >= 0)
         return this;
      for (final Device inner : mContent.getDevices())
         if (inner instanceof ChainContainerDevice)
            for (final DeviceChain chain : ((ChainContainerDevice) inner).getChains())
            {
               final DeviceChain holder = chain.chainOf(device);
               if (holder != null)
                  return holder;
            }
      return null;
   }

   public int getSize()
   {
      return mContent.count();
   }

   public int getIndex()
   {
      return mIndex;
   }

   /**
    * A pad's chain moves to the pad of the index, as an undo step while it is in the project.
    */
   public void setIndex(final int index)
   {
      final int oldIndex = mIndex;
      // The index is set even when the owner is not a bank; only bank-owned chains record undo and
      // tell the bank.
      mIndex = index;
      if (oldIndex != index && mOwner instanceof DrumPadBank)
      {
         // Example: moving from 3 to 5 records "Move Drum Pad" when there is a recorder, then
         // calls chainMoved(this, 3), so the bank knows the pad that was left.
         final com.drarovan.ramona.core.UndoRecorder recorder =
            getHost() != null ? com.drarovan.ramona.core.UndoRecorder.forObject(this) : null;
         if (recorder != null)
            recorder.recordStep("Move Drum Pad", () -> setIndex(oldIndex), () -> setIndex(index));
         ((DrumPadBank) mOwner).chainMoved(this, oldIndex);
      }
   }

   /**
    * The host given to the chain, else its owner's: the project's host while the chain is in the project.
    */
   public DeviceHost2 getHost()
   {
      // A host given to the chain itself wins over the owner's.
      if (mHost != null)
         return mHost;
      // An owner of any other type gives no host.
      return mOwner instanceof ChainContainerDevice ? ((ChainContainerDevice) mOwner).getHost() : null;
   }

   /**
    * Places a chain of its own in the project: its devices take the host.
    */
   public void setHost(final DeviceHost2 host)
   {
      mHost = host;
      // Goes through getHost, so clearing the own host with null falls back to the owner's host.
      mContent.hostDevices(getHost());
   }

   /**
    * The owner when it is of the type asked for, else null.
    */
   public <T> T lookup(final Class<T> type)
   {
      return type.isInstance(mOwner) ? type.cast(mOwner) : null;
   }

   public LayerFlags getLayerFlags()
   {
      return mLayerFlags;
   }

   public Color getColor()
   {
      return mColor;
   }

   public void setColor(final Color color)
   {
      mColor = color;
   }

   public void refresh()
   {
      // refresh and invalidate both raise the revision, so a reader holding an older number can
      // tell the chain changed.
      mRevision++;
   }

   @Override
   public void invalidate()
   {
      mRevision++;
   }

   public int getRevision()
   {
      return mRevision;
   }

   @Override
   public boolean isChain()
   {
      return true;
   }

   /**
    * The pad the chain is the device of, null for a chain on no pad.
    */
   @Override
   public unnamed.ParamSource2 getSource()
   {
      final DrumPadBank bank = getOwnerBank();
      // Three checks: the owner is a bank, the index lies in 0..PAD_COUNT-1, and the pad at that
      // index holds this very chain; otherwise null.
      if (bank == null || mIndex < 0 || mIndex >= DrumPadBank.PAD_COUNT)
         return null;
      return bank.getPad(mIndex).getDevice() == this ? bank.getPad(mIndex) : null;
   }

   /** Takes copies of the other chain's devices after its own, and its name. */
   @Override
   public void copyFrom(final Device source)
   {
      final DeviceChain chain = (DeviceChain) source;
      // The raw name field is copied with applyName, so no undo step is made. The color reference
      // is shared, not copied.
      applyName(chain.name);
      mColor = chain.mColor;
      // Copies are added after any devices already here, with no ActionInfo.
      mContent.insertDevices(chain.getContent().getDeviceList(), mContent.count(), true, null);
   }

   /** A new chain at the same index holding copies of the devices. */
   @Override
   public DeviceChain clone()
   {
      // The clone's priority is this chain's current index, not its priority: a chain with
      // priority 2 moved to 5 clones with priority 5.
      final DeviceChain copy = create(mIndex);
      copy.copyFrom(this);
      return copy;
   }

   @Override
   protected void commitName(final String value)
   {
      // Goes through setName, so null becomes "" and the host decides whether an undo step is
      // recorded.
      setName(value);
   }

   /** The owner takes the chain out. */
   @Override
   protected void onDelete()
   {
      // The chain is removed without being disposed.
      if (mOwner != null)
         mOwner.removeChain(this, false);
   }

   /** A parallel owner puts a copy of the chain after it. */
   @Override
   protected void onDuplicate()
   {
      // Any other owner does nothing.
      if (mOwner instanceof ParallelChainDevice)
         ((ParallelChainDevice) mOwner).duplicateChains(java.util.Collections.singletonList(this));
   }

   @Override
   protected unnamed.RoutingNode createRouting()
   {
      return new unnamed.Routing();
   }

   @Override
   protected SendsNode createSends()
   {
      return new unnamed.Routing();
   }

   @Override
   protected InputNode createInput()
   {
      // The chain's input, where notes come in.
      return unnamed.NoteTriggerModule.create();
   }

   @Override
   protected unnamed.SourceChannelNode createSourceChannel()
   {
      return node("SOURCE_CHANNEL");
   }

   @Override
   protected unnamed.NoteOutputDevice createDestination()
   {
      return unnamed.NoteOutputDevice.create();
   }

   @Override
   protected unnamed.AutomationNode createAutomation()
   {
      return new unnamed.AutomationNode();
   }

   private static unnamed.DeviceNode node(final String kind)
   {
      final unnamed.DeviceNode node = new unnamed.DeviceNode();
      // initKind must come before completeInit.
      node.initKind(kind);
      node.completeInit();
      return node;
   }

   // A chain takes no text, lists, actions or ticks: what these hooks serve is not part of a chain.

   @Override protected void performAction() { }
   @Override protected void tick() { }
   @Override protected void onCopy() { }
   @Override protected void onPaste() { }
   @Override protected void sendText(final String text, final unnamed.ActionInfo info) { }
   @Override protected void applySendList(final java.util.List list, final boolean direction, final unnamed.ActionInfo info) { }
   @Override protected void onSendDevice(final Device device, final boolean direction, final unnamed.ActionInfo info) { }
   @Override protected void onNotifyList(final java.util.List list, final boolean notify, final boolean direction) { }
   @Override protected void onForwardList(final java.util.List list, final boolean notify, final unnamed.ActionInfo info) { }
   @Override protected void applyText(final String text, final unnamed.ActionInfo info) { }
   @Override protected void onEmitItems(final java.util.List items, final boolean up) { }
   @Override protected void onSendListItem(final java.util.List list, final boolean direction, final unnamed.ActionInfo info) { }
   @Override protected void applySendDevice(final Device device, final boolean direction, final unnamed.ActionInfo info) { }
   @Override protected void onMoveList(final java.util.List list, final boolean direction, final unnamed.ActionInfo info) { }
   @Override public boolean isApplicable() { return true; }
   @Override public PairMapping mapPair(final Object first, final Object second) { return null; }
   @Override protected void onReset() { }
   @Override protected void onActivate() { }
}
