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

   public void setOwner(final ChainOwner owner)
   {
      mOwner = owner;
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

   public void setIndex(final int index)
   {
      final int oldIndex = mIndex;
      mIndex = index;
      if (oldIndex != index && mOwner instanceof DrumPadBank)
         ((DrumPadBank) mOwner).chainMoved(this, oldIndex);
   }

   public DeviceHost2 getHost()
   {
      return mOwner instanceof ChainContainerDevice ? ((ChainContainerDevice) mOwner).getHost() : null;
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

   @Override
   public unnamed.ParamSource2 getSource()
   {
      return null;
   }
}
