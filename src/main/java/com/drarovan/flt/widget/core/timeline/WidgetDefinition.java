/*
 * An abstract type descriptor for composite widgets that passes its name and id to ChildTypeInfo
 * and leaves building and view-model creation to subclasses. By default it reports Binding as the
 * model class, is collapsible and has an empty category.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Binding;
import java.util.List;
import unnamed.ChildTypeInfo;

// The type of a widget built from child widgets, and the model it creates.
public abstract class WidgetDefinition extends ChildTypeInfo
{
   protected WidgetDefinition(final String name, final int id)
   {
      super(name, id);
   }

   /**
    * This hook and addWidgets do nothing here; subclasses that build contents override them.
    */
   public void buildContents()
   {
   }

   protected void addWidgets(final List widgets)
   {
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

   protected abstract Binding createViewModel();
}
