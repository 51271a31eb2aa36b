/*
 * A Binding that serves as a child model and reports its parent binding as its owner.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.Binding;
import unnamed.ChildModel;

public class Child extends Binding implements ChildModel
{
   public Binding getOwner()
   {
      return getParent();
   }
}
