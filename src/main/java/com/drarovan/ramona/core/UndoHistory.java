package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.master.device.ChainContainerDevice;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import unnamed.PropertyField;

/**
 * The steps recorded on devices, undone and redone in order: changes of a device's chains and
 * changes of settings whose descriptor can write them back.
 */
public final class UndoHistory
{
   private static final UndoHistory INSTANCE = new UndoHistory();

   private final Deque<Step> mUndo = new ArrayDeque<>();
   private final Deque<Step> mRedo = new ArrayDeque<>();
   private final Recorder mRecorder = new Recorder();
   private boolean mReplaying;

   public static UndoHistory get()
   {
      return INSTANCE;
   }

   UndoRecorder recorder()
   {
      return mReplaying ? null : mRecorder;
   }

   void record(final String name, final ChainContainerDevice owner, final List<DeviceChain> before,
               final List<DeviceChain> after)
   {
      push(new Step(name, () -> owner.restoreChains(before), () -> owner.restoreChains(after)));
   }

   private void push(final Step step)
   {
      mUndo.push(step);
      mRedo.clear();
   }

   public String getUndoName()
   {
      return mUndo.isEmpty() ? null : mUndo.peek().mName;
   }

   public boolean undo()
   {
      if (mUndo.isEmpty())
         return false;
      final Step step = mUndo.pop();
      replay(step.mUndo);
      mRedo.push(step);
      return true;
   }

   public boolean redo()
   {
      if (mRedo.isEmpty())
         return false;
      final Step step = mRedo.pop();
      replay(step.mRedo);
      mUndo.push(step);
      return true;
   }

   private void replay(final Runnable action)
   {
      mReplaying = true;
      try
      {
         action.run();
      }
      finally
      {
         mReplaying = false;
      }
   }

   public void clear()
   {
      mUndo.clear();
      mRedo.clear();
   }

   private static final class Step
   {
      final String mName;
      final Runnable mUndo;
      final Runnable mRedo;

      Step(final String name, final Runnable undo, final Runnable redo)
      {
         mName = name;
         mUndo = undo;
         mRedo = redo;
      }
   }

   /**
    * Takes the old value when a change begins and records the step when it ends; settings whose
    * descriptor cannot write them back are not recorded.
    */
   private final class Recorder implements UndoRecorder
   {
      private ChildRef mRef;
      private Object mOldValue;

      @Override
      public void recordChange(final ChildRef ref, final Object newValue)
      {
         mRef = ref != null && ref.getSetting() instanceof PropertyField ? ref : null;
         mOldValue = mRef != null ? field(mRef).read(mRef.getOwner()) : null;
      }

      @Override
      public void endChange()
      {
         if (mRef == null)
            return;
         final ChildRef ref = mRef;
         final Object oldValue = mOldValue;
         final Object newValue = field(ref).read(ref.getOwner());
         mRef = null;
         if (oldValue == null ? newValue != null : !oldValue.equals(newValue))
            push(new Step("Change " + ref.getSetting().getName(), () -> field(ref).write(ref.getOwner(), oldValue),
                          () -> field(ref).write(ref.getOwner(), newValue)));
      }

      private PropertyField field(final ChildRef ref)
      {
         return (PropertyField) ref.getSetting();
      }
   }
}
