/*
 * Declares reading a value and adding or removing a ValueListener.
 */
package com.drarovan.ramona.core;

import unnamed.ValueListener;

public interface ObservableValue
{
   Object getValue();

   void addListener(ValueListener listener);

   void removeListener(ValueListener listener);

}
