package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.master.device.ChainContainerDevice;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * The steps recorded on devices' chains, undone and redone in order.
 */
public final class UndoHistory
{
   private static final UndoHistory INSTANCE = new UndoHistory();

   private final Deque<Step> mUndo = new ArrayDeque<>();
   private final Deque<Step> mRedo = new ArrayDeque<>();

   public static UndoHistory get()
   {
      return INSTANCE;
   }

   void record(final String name, final ChainContainerDevice owner, final List<DeviceChain> before,
               final List<DeviceChain> after)
   {
      mUndo.push(new Step(name, owner, before, after));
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
      step.mOwner.restoreChains(step.mBefore);
      mRedo.push(step);
      return true;
   }

   public boolean redo()
   {
      if (mRedo.isEmpty())
         return false;
      final Step step = mRedo.pop();
      step.mOwner.restoreChains(step.mAfter);
      mUndo.push(step);
      return true;
   }

   public void clear()
   {
      mUndo.clear();
      mRedo.clear();
   }

   private static final class Step
   {
      final String mName;
      final ChainContainerDevice mOwner;
      final List<DeviceChain> mBefore;
      final List<DeviceChain> mAfter;

      Step(final String name, final ChainContainerDevice owner, final List<DeviceChain> before,
           final List<DeviceChain> after)
      {
         mName = name;
         mOwner = owner;
         mBefore = before;
         mAfter = after;
      }
   }
}
