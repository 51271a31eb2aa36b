package com.drarovan.flt.document.core.master.device;

import unnamed.ChangeSource;
import com.drarovan.ramona.core.Binding;

public interface InputNode
{

   default void setOwner(final ChangeSource changeSource, final Binding binding)
   {
   }
}
