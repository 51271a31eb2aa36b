/*
 * A ChangeSource carrying a name that toString returns; equals is not overridden, so two keys
 * match only if they are the same object.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ChangeSource;

// The key a theme part is attached under.
public class ThemeKey implements ChangeSource
{
   private final String name;

   public ThemeKey(String name)
   {
      this.name = name;
   }

   public String toString()
   {
      return name;
   }

}
