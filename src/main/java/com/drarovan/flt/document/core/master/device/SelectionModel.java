/*
 * Interface for selecting a list of items under an owner and a path, with an extend flag.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

public interface SelectionModel
{
   void select(List items, Object owner, Object path, boolean extend);
}
