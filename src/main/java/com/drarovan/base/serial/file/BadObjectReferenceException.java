package com.drarovan.base.serial.file;

public class BadObjectReferenceException extends Exception
{
   public BadObjectReferenceException(final String message)
   {
      super(message);
   }
}
