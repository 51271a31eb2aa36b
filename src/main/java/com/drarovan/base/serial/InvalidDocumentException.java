package com.drarovan.base.serial;

public class InvalidDocumentException extends Exception
{
   public InvalidDocumentException(final String message)
   {
      super(message);
   }
}
