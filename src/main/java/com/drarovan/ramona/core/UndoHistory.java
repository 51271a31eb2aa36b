package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.master.device.ChainContainerDevice;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.List;
import unnamed.PropertyField;

/**
 * The steps recorded on devices, undone and redone in order by an UndoRecorder: changes of a device's chains and
 * changes of settings whose descriptor can write them back, each a step named after what it changed. Installed,
 * its recorder is the UndoRecorder the document's objects find.
 */
public final class UndoHistory
{
   private static final UndoHistory INSTANCE = new UndoHistory();

   private Recorder mRecorder = new Recorder();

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
      mRecorder.step(name, () -> owner.restoreChains(before), () -> owner.restoreChains(after));
   }

   public String getUndoName()
   {
      return mRecorder.getUndoLabel();
   }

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

   /**
    * Drops every step and installs the history's recorder.
    */
   public void clear()
   {
      mRecorder = new Recorder();
      install();
   }

   /**
    * An undo recorder that takes a setting's old value when its change begins and, when the change ends, records a
    * step that writes the old value back and the new one again, through the setting's descriptor, so that listeners
    * hear undo and redo; every other change is recorded as the recorder records it.
    */
   private static final class Recorder extends UndoRecorder
   {
      private ChildRef mRef;
      private Object mOldValue;

      @Override
      public void recordChange(final Object change, final Object newValue)
      {
         final ChildRef ref = change instanceof ChildRef ? (ChildRef) change : null;
         if (ref == null || !(ref.getSetting() instanceof PropertyField))
         {
            super.recordChange(change, newValue);
            return;
         }
         mRef = ref;
         mOldValue = field(ref).read(ref.getOwner());
      }

      @Override
      public void endChange()
      {
         if (!recordSetting())
            super.endChange();
      }

      @Override
      public void commit()
      {
         if (!recordSetting())
            super.commit();
      }

      /** Records the pending setting change, if any, as a step of its own; false without one. */
      private boolean recordSetting()
      {
         if (mRef == null)
            return false;
         final ChildRef ref = mRef;
         final Object oldValue = mOldValue;
         final Object newValue = field(ref).read(ref.getOwner());
         mRef = null;
         if (oldValue == null ? newValue != null : !oldValue.equals(newValue))
            step("Change " + ref.getSetting().getName(), () -> field(ref).write(ref.getOwner(), oldValue),
                 () -> field(ref).write(ref.getOwner(), newValue));
         return true;
      }

      void step(final String name, final Runnable undo, final Runnable redo)
      {
         begin(name);
         recordChange(undo, redo);
         super.commit();
      }

      private static PropertyField field(final ChildRef ref)
      {
         return (PropertyField) ref.getSetting();
      }
   }
}
