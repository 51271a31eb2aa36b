/*
 * Interface whose default attach ignores the given key and owner.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ChangeSource;
import com.drarovan.ramona.core.Owner;

public interface Margin
{
   default void attach(ChangeSource key, Owner owner)
   {
   }

}
