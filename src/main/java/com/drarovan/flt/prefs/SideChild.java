/*
 * A Binding used as a side child model, whose owner is its parent binding.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.Binding;
import unnamed.SideChildModel;

public class SideChild extends Binding implements SideChildModel
{
   public Binding getOwner()
   {
      return getParent();
   }
}
