/*
 * Checked exception carrying only a message, handed unchanged to Exception.
 */
package com.drarovan.ramona.core;

public class InvariantFailedException extends Exception
{
   public InvariantFailedException(final String message)
   {
      super(message);
   }
}
