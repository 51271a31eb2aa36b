/*
 * Extends PropertyRef with two constructors, each passing null as both owner and property.
 */
package com.drarovan.ramona.core;

import unnamed.RoutingSelectorBase;

public class ObjectPropertyRef extends PropertyRef
{
   public ObjectPropertyRef()
   {
      super(null, null);
   }
   public ObjectPropertyRef(RoutingSelectorBase routingSelectorBase, Object value)
   {
      super(null, null);
   }
}
