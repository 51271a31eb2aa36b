package com.drarovan.ramona.core;

import unnamed.ChangeSource;

public class ValueEvent
{
   private final Object source;
   private final ChangeSource key;

   public ValueEvent(Object source, ChangeSource key)
   {
      this.source = source;
      this.key = key;
   }

   public Object getSource()
   {
      return source;
   }

   public ChangeSource getKey()
   {
      return key;
   }

}
