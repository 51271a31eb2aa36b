/*
 * A boolean observable value: getValue boxes getBoolValue, and getId defaults to null.
 */
package com.drarovan.ramona.core;

public interface BooleanValue extends ObservableValue
{
   boolean getBoolValue();

   default Object getValue()
   {
      return Boolean.valueOf(getBoolValue());
   }

   default String getId()
   {
      return null;
   }

}
