package com.drarovan.ramona.core;

import unnamed.RoutingSelectorBase;

public class BooleanPropertyRef
{
   public BooleanPropertyRef()
   {
   }
   public BooleanPropertyRef(RoutingSelectorBase routingSelectorBase, Object value)
   {
   }
}
