/*
 * Interface for a node that learns its owning device through a change source and a binding.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ChangeSource;
import com.drarovan.ramona.core.Binding;

public interface InputNode
{

   /** The node takes the device it is the input of, by the device's setting for it; (null, null) for none. */
   void setOwner(ChangeSource changeSource, Binding binding);
}
