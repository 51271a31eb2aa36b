package com.drarovan.ramona.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Records the document's changes in undo steps; a commit closes the open step. Without a recorder, nothing is recorded.
 * Each step also keeps the state of the objects it changed, taken before the first change and at the commit, so that
 * undo and redo put those objects back as they were.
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

   public void recordChange(final Object ref, final Object value)
   {
      if (mOpenStep == null)
      {
         // A new step drops the steps that were undone.
         while (mSteps.size() > mDone)
         {
            mSteps.remove(mSteps.size() - 1);
            mStates.remove(mStates.size() - 1);
         }
         mOpenStep = new ArrayList<>();
         mOpenState = new IdentityHashMap<>();
         mSteps.add(mOpenStep);
         mStates.add(mOpenState);
         mDone = mSteps.size();
      }
      final Object target = ref instanceof PropertyEvent && ((PropertyEvent)ref).getOwner() != null
         ? ((PropertyEvent)ref).getOwner() : mTarget;
      if (target != null && !mOpenState.containsKey(target))
         mOpenState.put(target, new Object[][] {capture(target), null});
      mOpenStep.add(new Object[] {ref, value});
   }

   public void record(final Object ref, final Object value)
   {
      recordChange(ref, value);
   }

   public void finish()
   {
      commit();
   }

   public void beginChange(final Object ref, final Object value)
   {
      recordChange(ref, value);
   }

   public void endChange()
   {
      commit();
   }

   public void endRecord()
   {
      commit();
   }

   public void flush()
   {
      commit();
   }

   public void end()
   {
      commit();
   }

   /** Closes the step that removed an object. */
   public void commitRemoval()
   {
      commit();
   }

   public void commit()
   {
      if (mOpenState != null)
         for (final Map.Entry<Object, Object[][]> state : mOpenState.entrySet())
            state.getValue()[1] = capture(state.getKey());
      mOpenStep = null;
      mOpenState = null;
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
      commit();
      if (!canUndo())
         return;
      mDone--;
      for (final Map.Entry<Object, Object[][]> state : mStates.get(mDone).entrySet())
         restore(state.getKey(), state.getValue()[0]);
   }

   /**
    * Applies the last undone step again.
    */
   public void redo()
   {
      if (!canRedo())
         return;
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

   public void close()
   {
      if (sCurrent == this)
         sCurrent = null;
   }
}
