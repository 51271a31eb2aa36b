package com.drarovan.ramona.core;

import unnamed.RoutingSelectorBase;

public class ObjectPropertyRef implements PropertyRef
{
   public ObjectPropertyRef()
   {
   }
   public ObjectPropertyRef(RoutingSelectorBase routingSelectorBase, Object value)
   {
   }
}
