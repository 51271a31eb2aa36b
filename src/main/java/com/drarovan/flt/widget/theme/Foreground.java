/*
 * Foreground theme hook; its default attach to a key and owner does nothing.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Owner;

import unnamed.ChangeSource;

public interface Foreground
{
   default void attach(ChangeSource key, Owner owner)
   {
   }

}
