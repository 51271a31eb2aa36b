package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Binding;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.ChildTypeInfo;
import unnamed.SettingsWidget;
import unnamed.WidgetStateBase;

// The type of a toolbar widget: its child widgets and the model it creates.
public abstract class ToolbarWidgetDefinition extends ChildTypeInfo
{
   public static final List NO_WIDGETS = Collections.unmodifiableList(new ArrayList());

   private final List mWidgets = new ArrayList();

   protected ToolbarWidgetDefinition(final String name, final int id)
   {
      super(name, id);
   }

   public void buildContents()
   {
   }

   protected void addWidgets(final List widgets)
   {
      mWidgets.addAll(widgets);
   }

   public Class getModelClass()
   {
      return Binding.class;
   }

   public boolean isCollapsible()
   {
      return true;
   }

   public String getCategory()
   {
      return "";
   }

   public SettingsWidget getSelectionWidget()
   {
      return null;
   }

   protected abstract WidgetStateBase createAdapter();

   protected abstract Binding createViewModel();
}
