/*
 * Exposes activation, whether there is an edition and the edition's name as observable values, and
 * adds and removes listeners told of a change.
 */
package com.drarovan.flt.app;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObservableValue;

public interface License
{
   BooleanValue activatedValue();

   BooleanValue hasEditionValue();

   ObservableValue editionNameValue();

   void addChangeListener(Runnable listener);

   void removeChangeListener(Runnable listener);

}
