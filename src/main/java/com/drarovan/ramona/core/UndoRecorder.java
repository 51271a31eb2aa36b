package com.drarovan.ramona.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AbstractChannelNode;
import unnamed.AbstractObservableItem;
import unnamed.UndoHost;

/**
 * Records the document's changes in undo steps; a commit closes the open step. Without a recorder, nothing is recorded.
 * Each step also keeps the state of the objects it changed, taken before the first change and at the commit, so that
 * undo and redo put those objects back as they were. A step may also hold changes recorded with their own undo and
 * redo; a step opened by begin(label) takes every change until its matching commit().
 */
public class UndoRecorder
{
   private static UndoRecorder sCurrent;
   private final List<List<Object[]>> mSteps = new ArrayList<>();
   private final List<Map<Object, Object[][]>> mStates = new ArrayList<>();
   private List<Object[]> mOpenStep;
   private Map<Object, Object[][]> mOpenState;
   private Object mTarget;
   private int mDone;
   private final List<List<Runnable[]>> mActions = new ArrayList<>();
   private List<Runnable[]> mOpenActions;
   private int mDepth;
   private boolean mReplaying;

   public static void setCurrent(final UndoRecorder recorder)
   {
      sCurrent = recorder;
   }

   /**
    * The recorder of the document the object belongs to, or null while none records.
    */
   public static UndoRecorder forObject(final Object node)
   {
      if (sCurrent != null)
         sCurrent.mTarget = node;
      return sCurrent;
   }

   public static UndoRecorder of(final Object node)
   {
      return forObject(node);
   }

   public static UndoRecorder activeFor(final Object node)
   {
      return forObject(node);
   }

   public static UndoRecorder get(final Object node)
   {
      return forObject(node);
   }

   /** The recorder of the document the channel node is in, or null outside a document. */
   public static UndoRecorder find(final AbstractChannelNode node)
   {
      return ofHost(node.findAncestor(UndoHost.class), node);
   }

   /** The recorder of the document the item is in, or null outside a document. */
   public static UndoRecorder getFor(final AbstractObservableItem item)
   {
      return ofHost(item.findAncestor(UndoHost.class), item);
   }

   private static UndoRecorder ofHost(final UndoHost host, final Object node)
   {
      final UndoRecorder recorder = host == null ? null : host.getUndoRecorder();
      if (recorder != null)
         recorder.mTarget = node;
      return recorder;
   }

   public void recordChange(final Object ref, final Object value)
   {
      if (mReplaying)
         return;
      openStep();
      final Object target = ref instanceof PropertyEvent && ((PropertyEvent)ref).getOwner() != null
         ? ((PropertyEvent)ref).getOwner() : mTarget;
      if (target != null && !mOpenState.containsKey(target))
      {
         final Object[][] state = {capture(target), null};
         mOpenState.put(target, state);
         // Undo puts the object back at the place of this first change among the step's changes.
         mOpenActions.add(new Runnable[] {() -> restore(target, state[0]), null});
      }
      mOpenStep.add(new Object[] {ref, value});
   }

   /** Records a change that undoes and redoes itself, in the open step. */
   public void recordChange(final Runnable undo, final Runnable redo)
   {
      if (mReplaying)
         return;
      openStep();
      mOpenActions.add(new Runnable[] {undo, redo});
   }

   private void openStep()
   {
      if (mOpenStep == null)
      {
         // A new step drops the steps that were undone.
         while (mSteps.size() > mDone)
         {
            mSteps.remove(mSteps.size() - 1);
            mStates.remove(mStates.size() - 1);
            mActions.remove(mActions.size() - 1);
         }
         mOpenStep = new ArrayList<>();
         mOpenState = new IdentityHashMap<>();
         mOpenActions = new ArrayList<>();
         mSteps.add(mOpenStep);
         mStates.add(mOpenState);
         mActions.add(mOpenActions);
         mDone = mSteps.size();
      }
   }

   public void record(final Object ref, final Object value)
   {
      recordChange(ref, value);
   }

   public void finish()
   {
      endChange();
   }

   public void beginChange(final Object ref, final Object value)
   {
      recordChange(ref, value);
   }

   /** Ends one change: outside a step opened by begin(label) it closes the open step; inside, the change joins that step. */
   public void endChange()
   {
      if (mDepth == 0)
         closeStep();
   }

   public void endRecord()
   {
      endChange();
   }

   public void flush()
   {
      endChange();
   }

   public void end()
   {
      endChange();
   }

   /** Ends an action the same way as a change. */
   public void endAction()
   {
      endChange();
   }

   /** Closes the step that removed an object. */
   public void commitRemoval()
   {
      endChange();
   }

   /** Opens a step: every change until the matching commit() belongs to it; nested begins join the outer step. */
   public void begin(final String label)
   {
      mDepth++;
   }

   /** Closes the step opened by the matching begin(label); outside such a step, closes the open step. */
   public void commit()
   {
      if (mDepth > 0 && --mDepth > 0)
         return;
      closeStep();
   }

   private void closeStep()
   {
      if (mOpenState != null)
         for (final Map.Entry<Object, Object[][]> state : mOpenState.entrySet())
            state.getValue()[1] = capture(state.getKey());
      mOpenStep = null;
      mOpenState = null;
      mOpenActions = null;
   }

   public boolean canUndo()
   {
      return mDone > 0;
   }

   public boolean canRedo()
   {
      return mDone < mSteps.size();
   }

   /**
    * Puts the objects of the last done step back as they were before it.
    */
   public void undo()
   {
      mDepth = 0;
      closeStep();
      if (!canUndo())
         return;
      mDone--;
      final List<Runnable[]> actions = mActions.get(mDone);
      mReplaying = true;
      try
      {
         for (int i = actions.size() - 1; i >= 0; i--)
            actions.get(i)[0].run();
      }
      finally
      {
         mReplaying = false;
      }
   }

   /**
    * Applies the last undone step again.
    */
   public void redo()
   {
      if (!canRedo())
         return;
      mReplaying = true;
      try
      {
         for (final Runnable[] action : mActions.get(mDone))
            if (action[1] != null)
               action[1].run();
      }
      finally
      {
         mReplaying = false;
      }
      for (final Map.Entry<Object, Object[][]> state : mStates.get(mDone).entrySet())
         restore(state.getKey(), state.getValue()[1]);
      mDone++;
   }

   /**
    * Each closed or open step, as the list of its changes: the reference and the value recorded.
    */
   public List<List<Object[]>> getSteps()
   {
      return mSteps;
   }

   private static List<Field> fields(final Object target)
   {
      final List<Field> fields = new ArrayList<>();
      for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass())
         for (final Field field : type.getDeclaredFields())
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic() && field.trySetAccessible())
               fields.add(field);
      return fields;
   }

   /**
    * The values of the object's fields; a collection's contents are copied, so that they can be put back in place.
    */
   private static Object[] capture(final Object target)
   {
      final List<Field> fields = fields(target);
      final Object[] values = new Object[fields.size() * 2];
      try
      {
         for (int i = 0; i < fields.size(); i++)
         {
            final Object value = fields.get(i).get(target);
            values[2 * i] = value;
            values[2 * i + 1] = value instanceof Collection ? new ArrayList<>((Collection<?>)value) : null;
         }
      }
      catch (final IllegalAccessException e)
      {
         throw new IllegalStateException(e);
      }
      return values;
   }

   @SuppressWarnings("unchecked")
   private static void restore(final Object target, final Object[] values)
   {
      final List<Field> fields = fields(target);
      try
      {
         for (int i = 0; i < fields.size(); i++)
         {
            final Field field = fields.get(i);
            final Object value = values[2 * i];
            if (values[2 * i + 1] != null && field.get(target) == value)
            {
               final Collection<Object> collection = (Collection<Object>)value;
               collection.clear();
               collection.addAll((Collection<Object>)values[2 * i + 1]);
            }
            else if (!Modifier.isFinal(field.getModifiers()))
               field.set(target, value);
         }
      }
      catch (final IllegalAccessException e)
      {
         throw new IllegalStateException(e);
      }
   }

   public static UndoRecorder forNode(final Object node)
   {
      return forObject(node);
   }

   public void begin(final Object ref, final Object value)
   {
      recordChange(ref, value);
   }

   public static UndoRecorder current(final Binding node)
   {
      return forObject(node);
   }

   /** Opens a step: every record() until the matching end() belongs to it. */
   public static UndoRecorder open()
   {
      if (sCurrent == null)
         sCurrent = new UndoRecorder();
      return sCurrent;
   }

   /** The changes recorded so far, each as its ref and the value recorded with it. */
   public List<Object[]> getChanges()
   {
      final List<Object[]> changes = new ArrayList<>();
      for (final List<Object[]> step : mSteps)
         changes.addAll(step);
      return changes;
   }

   /** Ends a change, as endChange() does. */
   public void close()
   {
      endChange();
   }
}
