package com.drarovan.flt.widget.core.timeline;

public class TimelineFactory
{
   public static Timeline create(Object value1, Object value2)
   {
      return null;
   }
}
