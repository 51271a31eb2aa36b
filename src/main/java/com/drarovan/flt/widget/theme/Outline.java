/*
 * Interface whose default attach ignores the given key and owner.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Owner;

import unnamed.ChangeSource;

public interface Outline
{
   default void attach(ChangeSource key, Owner owner)
   {
   }

}
