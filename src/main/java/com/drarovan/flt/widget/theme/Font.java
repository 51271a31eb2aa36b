/*
 * Font theme hook; its default attach to a key and owner does nothing.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ChangeSource;
import com.drarovan.ramona.core.Owner;

public interface Font
{
   default void attach(ChangeSource key, Owner owner)
   {
   }

}
