package com.drarovan.ramona.core;

import unnamed.ValueListener;

public interface BooleanValue
{
   boolean getBoolValue();

   Object getValue();

   String getId();

   void addListener(ValueListener listener);

   void removeListener(ValueListener listener);

}
