/*
 * An abstract widget definition for toolbar items; subclasses supply the adapter factory method
 * and may override getSelectionWidget, which returns null by default.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.Collections;
import java.util.List;
import unnamed.SettingsWidget;
import unnamed.WidgetStateBase;

// The type of a toolbar widget, which may offer a selection setting.
public abstract class ToolbarWidgetDefinition extends WidgetDefinition
{
   /**
    * One shared, immutable empty list; adding to it throws UnsupportedOperationException.
    */
   public static final List NO_WIDGETS = Collections.EMPTY_LIST;

   protected ToolbarWidgetDefinition(final String name, final int id)
   {
      super(name, id);
   }

   public SettingsWidget getSelectionWidget()
   {
      return null;
   }

   protected abstract WidgetStateBase createAdapter();
}
