/*
 * A static builder of a Timeline from any object that is a LevelRef.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.LevelRef;

public class TimelineFactory
{
   /**
    * The timeline of a view: one row over the view's height, shown from the first row.
    */
   public static Timeline create(Object view, Object unused)
   {
      // A view that is not a LevelRef makes this cast throw ClassCastException.
      return new Timeline(((LevelRef) view).getHeight(), 1.0, 1.0);
   }
}
