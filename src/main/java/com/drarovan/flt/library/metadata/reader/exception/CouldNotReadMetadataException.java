/*
 * Checked exception that only wraps the cause of a failed metadata read.
 */
package com.drarovan.flt.library.metadata.reader.exception;

public class CouldNotReadMetadataException extends Exception
{
   public CouldNotReadMetadataException(final Throwable cause)
   {
      super(cause);
   }
}
