package com.drarovan.base.serial.file;

public class MissingPropertyElementException extends Exception
{
   public MissingPropertyElementException(final String message)
   {
      super(message);
   }
}
