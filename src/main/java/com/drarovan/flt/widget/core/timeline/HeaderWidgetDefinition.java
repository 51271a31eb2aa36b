/*
 * An abstract widget definition for headers: subclasses pass their name and id up to
 * WidgetDefinition and supply the unit and enabled views.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.Collections;
import java.util.List;
import unnamed.EnabledView;
import unnamed.UnitView;

// The type of a header widget, whose model also serves as its unit and enabled views.
public abstract class HeaderWidgetDefinition extends WidgetDefinition
{
   /**
    * One shared, immutable empty list; adding to it throws UnsupportedOperationException.
    */
   public static final List DEFAULT_WIDGETS = Collections.EMPTY_LIST;

   protected HeaderWidgetDefinition(final String name, final int id)
   {
      super(name, id);
   }

   protected abstract UnitView getUnitView();

   protected abstract EnabledView getEnabledView();
}
