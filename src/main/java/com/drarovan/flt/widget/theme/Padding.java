/*
 * Class with one static attach that ignores its key and owner.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ChangeSource;
import com.drarovan.ramona.core.Owner;

public class Padding
{
   public static void attach(ChangeSource changeSource, Owner owner)
   {
   }

}
