package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the changes of one undoable step while it is open. current() gives the open recorder,
 * or null when no step is being recorded.
 */
public class UndoRecorder
{
   private static UndoRecorder sCurrent;

   private final List<Object[]> mChanges = new ArrayList<>();

   public static UndoRecorder current(final Binding node)
   {
      return sCurrent;
   }

   /** Opens a step: every record() until the matching end() belongs to it. */
   public static UndoRecorder open()
   {
      if (sCurrent == null)
         sCurrent = new UndoRecorder();
      return sCurrent;
   }

   public void record(final ChildRef ref, final Object value)
   {
      mChanges.add(new Object[] {ref, value});
   }

   public void end()
   {
   }

   /** The changes recorded so far, each as its ref and the value recorded with it. */
   public List<Object[]> getChanges()
   {
      return mChanges;
   }

   public void close()
   {
      if (sCurrent == this)
         sCurrent = null;
   }
}
