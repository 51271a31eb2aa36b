/*
 * A checked exception whose message is the bad preset identifier, optionally with a cause or a
 * reason attached.
 */
package com.drarovan.flt.document.core.iface;

public class InvalidPresetIdentifierException extends Exception
{
   public InvalidPresetIdentifierException(final String identifier)
   {
      super(identifier);
   }

   public InvalidPresetIdentifierException(final String identifier, final Throwable cause)
   {
      super(identifier, cause);
   }

   public InvalidPresetIdentifierException(final String identifier, final String reason)
   {
      // Example: identifier abc with reason missing gives the message abc: missing.
      super(identifier + ": " + reason);
   }
}
