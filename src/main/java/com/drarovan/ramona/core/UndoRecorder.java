package com.drarovan.ramona.core;

import unnamed.AbstractChannelNode;
import unnamed.AbstractObservableItem;
import unnamed.AbstractTrackWidget;
import unnamed.PropertyKey;
import unnamed.UndoHost;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The undo history of one document. Changes are recorded into an open step; a step opened by begin
 * closes at commit, and a change made outside such a step is a step of its own. Undo runs a step's
 * changes backwards, redo forwards; nothing is recorded while they run.
 */
public class UndoRecorder
{
   private static final class Step
   {
      final String label;
      final List<Runnable[]> changes = new ArrayList<>();

      Step(final String label)
      {
         this.label = label;
      }
   }

   private final Deque<Step> mUndo = new ArrayDeque<>();
   private final Deque<Step> mRedo = new ArrayDeque<>();
   private Step mOpen;
   private int mDepth;
   private boolean mReplaying;

   public static UndoRecorder find(final AbstractChannelNode node)
   {
      return of(node.findAncestor(UndoHost.class));
   }

   public static UndoRecorder getFor(final AbstractObservableItem item)
   {
      return of(item.findAncestor(UndoHost.class));
   }

   /** Widgets are not part of a document and record nothing. */
   public static UndoRecorder of(final AbstractTrackWidget widget)
   {
      return null;
   }

   private static UndoRecorder of(final UndoHost host)
   {
      return host == null ? null : host.getUndoRecorder();
   }

   /** Opens a step; nested begins join the outer step. */
   public void begin(final String label)
   {
      if (mDepth++ == 0)
         mOpen = new Step(label);
   }

   /** Closes the step opened by the matching begin. */
   public void commit()
   {
      if (mDepth > 0 && --mDepth == 0)
         closeStep();
   }

   private void closeStep()
   {
      final Step step = mOpen;
      mOpen = null;
      if (step != null && !step.changes.isEmpty())
      {
         mUndo.push(step);
         mRedo.clear();
      }
   }

   /**
    * Records the change of the view's property to newValue; the old value is read now, before the
    * change is applied.
    */
   public void record(final BooleanView view, final Object newValue)
   {
      if (!(view.getSetting() instanceof PropertyKey))
         return;
      final PropertyKey key = (PropertyKey) view.getSetting();
      final Binding owner = view.getOwner();
      final Object oldValue = key.read(owner);
      recordChange(() -> key.apply(owner, oldValue), () -> key.apply(owner, newValue));
   }

   public void recordChange(final Runnable undo, final Runnable redo)
   {
      if (mReplaying)
         return;
      if (mOpen == null)
         mOpen = new Step(null);
      mOpen.changes.add(new Runnable[] { undo, redo });
   }

   /** Ends a property change: outside a begun step the change is a step of its own. */
   public void endChange()
   {
      if (mDepth == 0)
         closeStep();
   }

   /** Ends an action the same way as a property change. */
   public void endAction()
   {
      endChange();
   }

   public void flush()
   {
      endChange();
   }

   public void close()
   {
      endChange();
   }

   public boolean canUndo()
   {
      return !mUndo.isEmpty();
   }

   public boolean canRedo()
   {
      return !mRedo.isEmpty();
   }

   public String getUndoLabel()
   {
      return mUndo.isEmpty() ? null : mUndo.peek().label;
   }

   public void undo()
   {
      if (mUndo.isEmpty())
         return;
      final Step step = mUndo.pop();
      mReplaying = true;
      try
      {
         for (int i = step.changes.size() - 1; i >= 0; i--)
            step.changes.get(i)[0].run();
      }
      finally
      {
         mReplaying = false;
      }
      mRedo.push(step);
   }

   public void redo()
   {
      if (mRedo.isEmpty())
         return;
      final Step step = mRedo.pop();
      mReplaying = true;
      try
      {
         for (final Runnable[] change : step.changes)
            change[1].run();
      }
      finally
      {
         mReplaying = false;
      }
      mUndo.push(step);
   }
}
