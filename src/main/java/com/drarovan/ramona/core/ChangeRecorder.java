/*
 * Wraps the UndoRecorder of the document a node is in. forNode returns null when the node has no
 * recorder, so callers must check for null. Property changes and actions both go to recordChange
 * and close with endChange, so each begin call needs its matching end call.
 */
package com.drarovan.ramona.core;

import unnamed.AbstractObservableItem;

/**
 * Records a node's property changes and actions in the undo recorder of the document the node is in.
 */
public class ChangeRecorder
{
   private final UndoRecorder mRecorder;

   private ChangeRecorder(final UndoRecorder recorder)
   {
      mRecorder = recorder;
   }

   /** The recorder of the document the node is in, or null outside a document. */
   public static ChangeRecorder forNode(final AbstractObservableItem node)
   {
      final UndoRecorder recorder = UndoRecorder.getFor(node);
      // No wrapper is made without a recorder, so every instance holds a recorder that is not
      // null.
      return recorder == null ? null : new ChangeRecorder(recorder);
   }

   public void beginPropertyChange(final Object property, final Object value)
   {
      mRecorder.recordChange(property, value);
   }

   public void endPropertyChange()
   {
      mRecorder.endChange();
   }

   public void beginAction(final Object action, final Object arguments)
   {
      // Actions use the same recordChange as property changes, with the action taking the
      // property's place.
      mRecorder.recordChange(action, arguments);
   }

   public void endAction()
   {
      mRecorder.endChange();
   }
}
