package com.drarovan.ramona.core;

import com.drarovan.flt.widget.theme.AbstractThemeWidget;

public class ValueChangeEvent
{
   public ValueChangeEvent(AbstractThemeWidget abstractThemeWidget, Object object)
   {
   }

}
