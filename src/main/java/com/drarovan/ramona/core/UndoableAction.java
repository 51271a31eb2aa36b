package com.drarovan.ramona.core;

import unnamed.DeviceHost2;
import unnamed.UndoHost;

/**
 * One undo step around an edit: begin opens it in the document's undo history, end closes it, so
 * the changes made in between undo and redo together.
 */
public class UndoableAction
{
   private UndoRecorder mRecorder;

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
