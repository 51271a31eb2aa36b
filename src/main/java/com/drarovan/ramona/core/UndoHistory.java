package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.master.device.ChainContainerDevice;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import unnamed.PropertyField;

/**
 * The steps recorded on devices, undone and redone in order: changes of a device's chains and
 * changes of settings whose descriptor can write them back. Installed, its recorder is the
 * UndoRecorder the document's objects find; its undo and redo replay through the history.
 */
public final class UndoHistory
{
   private static final UndoHistory INSTANCE = new UndoHistory();

   private final Deque<Step> mUndo = new ArrayDeque<>();
   private final Deque<Step> mRedo = new ArrayDeque<>();
   private final Recorder mRecorder = new Recorder();

   public static UndoHistory get()
   {
      return INSTANCE;
   }

   /**
    * Makes this history's recorder the one the document's objects find.
    */
   public void install()
   {
      UndoRecorder.setCurrent(mRecorder);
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
      // Nothing is recorded while a step is replayed.
      final UndoRecorder current = UndoRecorder.forObject(null);
      UndoRecorder.setCurrent(null);
      try
      {
         action.run();
      }
      finally
      {
         UndoRecorder.setCurrent(current);
      }
   }

   /**
    * Drops every step and installs the history's recorder.
    */
   public void clear()
   {
      mUndo.clear();
      mRedo.clear();
      install();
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
   private final class Recorder extends UndoRecorder
   {
      private ChildRef mRef;
      private Object mOldValue;

      @Override
      public void recordChange(final Object change, final Object newValue)
      {
         final ChildRef ref = change instanceof ChildRef ? (ChildRef) change : null;
         mRef = ref != null && ref.getSetting() instanceof PropertyField ? ref : null;
         mOldValue = mRef != null ? field(mRef).read(mRef.getOwner()) : null;
      }

      @Override
      public void commit()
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

      @Override
      public boolean canUndo()
      {
         return !mUndo.isEmpty();
      }

      @Override
      public boolean canRedo()
      {
         return !mRedo.isEmpty();
      }

      @Override
      public void undo()
      {
         UndoHistory.this.undo();
      }

      @Override
      public void redo()
      {
         UndoHistory.this.redo();
      }

      private PropertyField field(final ChildRef ref)
      {
         return (PropertyField) ref.getSetting();
      }
   }
}
