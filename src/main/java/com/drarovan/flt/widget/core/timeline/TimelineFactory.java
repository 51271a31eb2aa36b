package com.drarovan.flt.widget.core.timeline;

public class TimelineFactory
{
   public static Timeline create(Object p0, Object p1)
   {
      return null;
   }
}
