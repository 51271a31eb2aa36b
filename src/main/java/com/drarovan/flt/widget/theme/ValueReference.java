/*
 * A Binding whose setParent overload, which takes a ChangeSource, does nothing and leaves the
 * parent unchanged.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Binding;
import unnamed.ChangeSource;

public abstract class ValueReference extends Binding
{
   public void setParent(ChangeSource changeSource, Binding binding)
   {
   }

}
