package com.drarovan.ramona.core;

import unnamed.DeviceHost2;
import unnamed.UndoHost;

/**
 * An action done inside a transaction, which records how to undo it. As one undo step around an edit, begin opens it
 * in the document's undo history and end closes it, so the changes made in between undo and redo together.
 */
public abstract class UndoableAction
{
   private UndoRecorder mRecorder;

   protected UndoableAction()
   {
   }

   protected void perform(final Transaction transaction)
   {
   }

   /** False when the host keeps no undo history. */
   public boolean begin(final DeviceHost2 host, final String label)
   {
      if (!(host instanceof UndoHost))
         return false;
      mRecorder = ((UndoHost) host).getUndoRecorder();
      mRecorder.begin(label);
      return true;
   }

   public void end()
   {
      if (mRecorder != null)
         mRecorder.commit();
      mRecorder = null;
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
