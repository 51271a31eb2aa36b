/*
 * An EditorPanel whose attach ignores the given key and owner entirely.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Owner;

import unnamed.ChangeSource;
import unnamed.EditorPanel;

public class Palette extends EditorPanel
{
   public void attach(ChangeSource key, Owner owner)
   {
   }

}
