package com.drarovan.ramona.core;

/**
 * An action done inside a transaction, which records how to undo it.
 */
public abstract class UndoableAction
{
   protected UndoableAction()
   {
   }

   protected void perform(final Transaction transaction)
   {
   }
}
