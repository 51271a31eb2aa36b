package com.drarovan.ramona.core;

public interface Chain
{

   default <T> T getOwner()
   {
      return null;
   }
}
