package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.master.device.ChainContainerDevice;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.ArrayList;
import java.util.List;
import unnamed.DrumRackDevice;

/**
 * One undoable step on a device's chains: begin takes the chains as they are, end records the step
 * with the chains as they became, so the undo history can put either back.
 */
public class UndoableAction
{
   private ChainContainerDevice mOwner;
   private String mName;
   private List<DeviceChain> mBefore;
   private boolean mOpen;

   public boolean begin(final ChainContainerDevice owner, final String name)
   {
      return open(owner, name);
   }

   /**
    * A pad's step covers the chains of the pad bank it belongs to.
    */
   public boolean begin(final DrumRackDevice pad, final String name)
   {
      return open(pad.getPadBank(), name);
   }

   private boolean open(final ChainContainerDevice owner, final String name)
   {
      if (mOpen || owner != null && owner.isLocked())
         return false;
      mOwner = owner;
      mName = name;
      mBefore = owner != null ? new ArrayList<>(owner.getChains()) : null;
      mOpen = true;
      return true;
   }

   public void end()
   {
      if (!mOpen)
         return;
      mOpen = false;
      if (mOwner != null)
         UndoHistory.get().record(mName, mOwner, mBefore, new ArrayList<>(mOwner.getChains()));
   }

   public void commit()
   {
      end();
   }

   public String getName()
   {
      return mName;
   }
   protected UndoableAction()
   {
   }

   protected void perform(final Transaction transaction)
   {
   }
}
