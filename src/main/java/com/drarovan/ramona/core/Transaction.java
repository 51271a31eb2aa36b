/*
 * Keeps the executed actions, the undo steps registered through addUndo and an undone flag. undo
 * runs the steps newest first and then forgets them. redo performs every kept action again in
 * order, and an execute after an undo starts a new action list.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Performs undoable actions and keeps the undo steps they record; undo runs them backwards and
 * redo performs the actions again.
 */
public class Transaction
{
   private final List<UndoableAction> mActions = new ArrayList<>();
   private final List<Runnable> mUndoSteps = new ArrayList<>();
   private boolean mUndone;

   public void execute(final UndoableAction action)
   {
      // After an undo the kept actions are discarded: execute A, execute B, undo, execute C leaves
      // only C kept.
      if (mUndone)
         mActions.clear();
      action.perform(this);
      mActions.add(action);
      mUndone = false;
   }

   public void addUndo(final Runnable undoStep)
   {
      mUndoSteps.add(undoStep);
   }

   public boolean canUndo()
   {
      // Reads false right after an undo until execute or redo runs.
      return !mUndone && !mActions.isEmpty();
   }

   public void undo()
   {
      assert !mUndone;
      // Running in reverse undoes later steps first; clearing afterwards means a later undo runs
      // only steps registered since.
      for (int i = mUndoSteps.size() - 1; i >= 0; i--)
         mUndoSteps.get(i).run();
      mUndoSteps.clear();
      mUndone = true;
   }

   public void redo()
   {
      assert mUndone;
      mUndone = false;
      for (final UndoableAction action : mActions)
         action.perform(this);
   }
}
