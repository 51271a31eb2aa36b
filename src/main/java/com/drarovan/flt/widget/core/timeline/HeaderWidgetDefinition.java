package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Binding;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.ChildTypeInfo;
import unnamed.EnabledView;
import unnamed.UnitView;

// The type of a header widget: its child widgets and the model it creates.
public abstract class HeaderWidgetDefinition extends ChildTypeInfo
{
   public static final List DEFAULT_WIDGETS = Collections.unmodifiableList(new ArrayList());

   private final List mWidgets = new ArrayList();

   protected HeaderWidgetDefinition(final String name, final int id)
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

   protected abstract UnitView getUnitView();

   protected abstract EnabledView getEnabledView();

   protected abstract Binding createViewModel();
}
