/*
 * Eagerly created singleton definition of a header widget in the core/timeline category that uses
 * the default header widget set and cannot collapse.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Binding;

import java.util.List;

import unnamed.EnabledView;
import unnamed.UnitView;

public class NoteParameterHeaderWidget extends HeaderWidgetDefinition {
   public static final NoteParameterHeaderWidget INSTANCE = new NoteParameterHeaderWidget();

   private NoteParameterHeaderWidget() {
      super("note_parameter_header_widget", 2574);
   }

   @Override
   public void buildContents() {
      this.addWidgets(HeaderWidgetDefinition.DEFAULT_WIDGETS);
   }

   @Override
   protected void addWidgets(List widgets) {
      super.addWidgets(widgets);
   }

   @Override
   public void initialize() {
      super.initialize();
   }

   @Override
   public Class getModelClass() {
      // Matches the type that createModel() constructs.
      return NoteParameterHeaderModel.class;
   }

   protected NoteParameterHeaderModel createModel() {
      return new NoteParameterHeaderModel();
   }

   @Override
   public boolean isCollapsible() {
      return false;
   }

   @Override
   public String getCategory() {
      return "core/timeline";
   }

   @Override
   protected UnitView getUnitView() {
      // getUnitView, getEnabledView and createViewModel each build a new NoteParameterHeaderModel,
      // so no two of these calls return the same instance.
      return this.createModel();
   }

   @Override
   protected EnabledView getEnabledView() {
      return this.createModel();
   }

   @Override
   protected Binding createViewModel() {
      return this.createModel();
   }
}
