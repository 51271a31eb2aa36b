package com.drarovan.base.serial.file;

public class PropertyAlreadyExistsException extends Exception
{
   public PropertyAlreadyExistsException(final String message)
   {
      super(message);
   }
}
