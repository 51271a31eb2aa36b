/*
 * A begin fills the owner, name, copied chain list, open flag and recorder fields, and end uses
 * them. A chain-owner begin takes a snapshot of the chains and opens a group in the recorder that
 * forObject finds, while a host begin only opens a group. end records the chain step through the
 * installed UndoHistory, then commits the group.
 */
package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.master.device.ChainContainerDevice;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.ArrayList;
import java.util.List;
import unnamed.DrumRackDevice;
import unnamed.DeviceHost2;
import unnamed.UndoHost;

/**
 * One undoable step. On a device's chains, begin takes the chains as they are and end records the step with the
 * chains as they became, so the undo history can put either back. Around an edit in a document, begin opens a
 * step in the document's undo history and end closes it, so the changes made in between undo and redo together.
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
      // Refuses while a step is open or the owner is locked; a null owner gets a step with no
      // chain snapshot and, since forObject(null) is null, no group.
      if (mOpen || owner != null && owner.isLocked())
         return false;
      mOwner = owner;
      mName = name;
      // Copied so that later edits to the owner's chain list leave the before state intact.
      mBefore = owner != null ? new ArrayList<>(owner.getChains()) : null;
      mOpen = true;
      // The changes made until end() join the step.
      mRecorder = UndoRecorder.forObject(owner);
      if (mRecorder != null)
         mRecorder.begin(name);
      return true;
   }

   public void end()
   {
      // Clearing the recorder first means a repeated end commits nothing more.
      final UndoRecorder recorder = mRecorder;
      mRecorder = null;
      if (mOpen)
      {
         mOpen = false;
         // The chain step is recorded before the group commits, so when forObject found the
         // installed history's recorder, the chain restore joins the step that the group opened.
         if (mOwner != null)
            UndoHistory.get().record(mName, mOwner, mBefore, new ArrayList<>(mOwner.getChains()));
      }
      if (recorder != null)
         recorder.commit();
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
   private UndoRecorder mRecorder;

   /** False when the host keeps no undo history. */
   public boolean begin(final DeviceHost2 host, final String label)
   {
      if (!(host instanceof UndoHost))
         return false;
      // Opens only a group and leaves mOpen false, so end commits it without recording chains.
      mRecorder = ((UndoHost) host).getUndoRecorder();
      mRecorder.begin(label);
      return true;
   }

   protected void visitDevices(DeviceVisitor visitor)
   {
   }

   protected void writeContent(ContentOutput output)
   {
   }

   protected void onApply(DeviceVisitor v)
   {
   }

   protected void perform(DeviceVisitor visitor)
   {
   }

   protected void accept(DeviceVisitor visitor)
   {
   }
}
