package com.drarovan.base.serial.file;

public class IncorrectPropertyElementTypeException extends Exception
{
   public IncorrectPropertyElementTypeException(final String message)
   {
      super(message);
   }
}
