package com.drarovan.ramona.core;

/**
 * Brackets a change of a node's setting so the undo history can take it back. Null while the
 * history itself is replaying a step.
 */
public interface UndoRecorder
{
   static UndoRecorder forObject(final Object node)
   {
      return UndoHistory.get().recorder();
   }

   static UndoRecorder forNode(final Object node)
   {
      return UndoHistory.get().recorder();
   }

   void recordChange(ChildRef ref, Object newValue);

   void endChange();

   default void beginChange(final ChildRef ref, final Object newValue)
   {
      recordChange(ref, newValue);
   }

   default void begin(final ChildRef ref, final Object newValue)
   {
      recordChange(ref, newValue);
   }

   default void commitValue()
   {
      endChange();
   }

   default void commit()
   {
      endChange();
   }

   default void beginAction(final ChildRef ref, final Object arguments)
   {
      recordChange(ref, arguments);
   }

   default void endAction()
   {
      endChange();
   }
}
