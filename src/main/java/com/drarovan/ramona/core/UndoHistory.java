/*
 * Holds one UndoRecorder per history, plus a static slot naming the installed history. get and
 * install read and replace that slot, and record turns a device's chain lists from before and
 * after an edit into one labelled step. The query, undo and redo methods pass through to the
 * recorder, with undo and redo answering false when there is nothing to do.
 */
package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.master.device.ChainContainerDevice;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.List;

/**
 * The undo history of a document: its tracks, scenes, clips, devices, chains and their settings record their
 * changes in its recorder, each step named after what it changed. The history installed is the one of the document
 * the program has open, which the Edit menu undoes and redoes.
 */
public final class UndoHistory
{
   /**
    * Starts as a fresh empty history and is only ever replaced by an instance, so get never
    * returns null.
    */
   private static UndoHistory sInstalled = new UndoHistory();

   private final UndoRecorder mRecorder = new UndoRecorder();

   /** The history of the document the program has open. */
   public static UndoHistory get()
   {
      return sInstalled;
   }

   /** Makes this the history of the document the program has open. */
   public void install()
   {
      sInstalled = this;
   }

   public UndoRecorder getRecorder()
   {
      return mRecorder;
   }

   /**
    * The step holds the two lists themselves, and UndoableAction passes fresh copies, so later
    * edits to the chains leave them intact; undo restores before and redo restores after.
    */
   void record(final String name, final ChainContainerDevice owner, final List<DeviceChain> before,
               final List<DeviceChain> after)
   {
      mRecorder.recordStep(name, () -> owner.restoreChains(before), () -> owner.restoreChains(after));
   }

   public String getUndoName()
   {
      return mRecorder.getUndoLabel();
   }

   public String getRedoName()
   {
      return mRecorder.getRedoLabel();
   }

   public boolean canUndo()
   {
      return mRecorder.canUndo();
   }

   public boolean canRedo()
   {
      return mRecorder.canRedo();
   }

   /**
    * The check also keeps the recorder's undo from dropping open frames when there is no step to
    * undo.
    */
   public boolean undo()
   {
      if (!mRecorder.canUndo())
         return false;
      mRecorder.undo();
      return true;
   }

   public boolean redo()
   {
      if (!mRecorder.canRedo())
         return false;
      mRecorder.redo();
      return true;
   }

   /** Drops every step and installs the history. */
   public void clear()
   {
      // The recorder is cleared before install, so the history that becomes installed starts
      // empty.
      mRecorder.clear();
      install();
   }
}
