package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.PresetElement;
import com.drarovan.ramona.core.ModelObject;
import unnamed.Color;
import unnamed.DeviceHost2;
import unnamed.DeviceLike;
import unnamed.DrumPadBank;

/**
 * A chain of devices, held by its owner at an index. Its priority is the pad or slot it was made
 * for; its content holds the devices in order.
 */
public class DeviceChain implements DeviceLike, PresetElement, ModelObject, com.drarovan.ramona.core.Linkable
{
   private final int mPriority;
   private final Content mContent = new Content(this);
   private final LayerFlags mLayerFlags = new LayerFlags();
   private ChainOwner mOwner;
   private DeviceHost2 mHost;
   private DeviceChain mParentRef;
   private String mName;
   private Color mColor;
   private int mIndex;
   private int mRevision;
   private boolean mDisposed;

   protected DeviceChain(final int priority)
   {
      mPriority = priority;
      mIndex = priority;
   }

   public static DeviceChain create()
   {
      return new DeviceChain(0);
   }

   public static DeviceChain create(final int priority)
   {
      return new DeviceChain(priority);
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
      mContent.hostDevices(getHost());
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
      if (mOwner != null)
         mOwner.detachChain(this, false);
   }

   /**
    * The name given to the chain, else the label its owner gives it.
    */
   public String getName()
   {
      if (mName == null && mOwner instanceof ChainContainerDevice)
         return ((ChainContainerDevice) mOwner).getChainLabel(this);
      return mName;
   }

   public void setName(final String name)
   {
      mName = name;
   }

   public Chain getChain()
   {
      return mContent;
   }

   public Content getContent()
   {
      return mContent;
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
      mIndex = index;
      if (oldIndex != index && mOwner instanceof DrumPadBank)
      {
         final com.drarovan.ramona.core.UndoRecorder recorder =
            getHost() != null ? com.drarovan.ramona.core.UndoRecorder.forObject(this) : null;
         if (recorder != null)
         {
            recorder.begin("Move Drum Pad");
            recorder.recordChange(() -> setIndex(oldIndex), () -> setIndex(index));
            recorder.commit();
         }
         ((DrumPadBank) mOwner).chainMoved(this, oldIndex);
      }
   }

   /**
    * The host given to the chain, else its owner's: the project's host while the chain is in the project.
    */
   public DeviceHost2 getHost()
   {
      if (mHost != null)
         return mHost;
      return mOwner instanceof ChainContainerDevice ? ((ChainContainerDevice) mOwner).getHost() : null;
   }

   /**
    * Places a chain of its own in the project: its devices take the host.
    */
   public void setHost(final DeviceHost2 host)
   {
      mHost = host;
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

   public void dispose()
   {
      mDisposed = true;
   }

   public boolean isDisposed()
   {
      return mDisposed;
   }

   /**
    * The pad the chain is the device of, null for a chain on no pad.
    */
   @Override
   public unnamed.ParamSource2 getSource()
   {
      final DrumPadBank bank = getOwnerBank();
      if (bank == null || mIndex < 0 || mIndex >= DrumPadBank.PAD_COUNT)
         return null;
      return bank.getPad(mIndex).getDevice() == this ? bank.getPad(mIndex) : null;
   }
}
