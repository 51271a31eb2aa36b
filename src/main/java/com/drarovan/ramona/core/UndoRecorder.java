package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the document's changes in undo steps; a commit closes the open step. Without a recorder, nothing is recorded.
 */
public class UndoRecorder
{
   private static UndoRecorder sCurrent;
   private final List<List<Object[]>> mSteps = new ArrayList<>();
   private List<Object[]> mOpenStep;

   public static void setCurrent(final UndoRecorder recorder)
   {
      sCurrent = recorder;
   }

   /**
    * The recorder of the document the object belongs to, or null while none records.
    */
   public static UndoRecorder current(final Binding node)
   {
      return sCurrent;
   }

   public void recordChange(final Object ref, final Object value)
   {
      if (mOpenStep == null)
      {
         mOpenStep = new ArrayList<>();
         mSteps.add(mOpenStep);
      }
      mOpenStep.add(new Object[] {ref, value});
   }

   public void record(final Object ref, final Object value)
   {
      recordChange(ref, value);
   }

   public void end()
   {
      commit();
   }

   public void commit()
   {
      mOpenStep = null;
   }

   /**
    * Each closed or open step, as the list of its changes: the reference and the value recorded.
    */
   public List<List<Object[]>> getSteps()
   {
      return mSteps;
   }
}
