/*
 * Singleton definition of a toolbar widget in the core/timeline category that has no child widgets
 * and cannot collapse. It builds a new AutomationEditorToolbarModel each time an adapter or view
 * model is requested. It also hands out one shared selection setting, created on the first request
 * with INSTANCE as its owner.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Binding;

import java.util.List;

import unnamed.SettingsWidget;
import unnamed.SettingsWidgetImpl;
import unnamed.WidgetStateBase;
import unnamed.AssertUtil;

public class AutomationEditorToolbarWidget extends ToolbarWidgetDefinition {
   public static final AutomationEditorToolbarWidget INSTANCE;
   private static SettingsWidget editorSelectionWidget;
   /**
    * Cached result of desiredAssertionStatus(); when true, the AssertUtil check in
    * getSelectionWidget is skipped.
    */
   static final boolean assertionsDisabled;

   static {
      assertionsDisabled = !AutomationEditorToolbarWidget.class.desiredAssertionStatus();
      INSTANCE = new AutomationEditorToolbarWidget();
      AutomationEditorToolbarWidget.editorSelectionWidget = null;
   }

   private AutomationEditorToolbarWidget() {
      super("automation_editor_toolbar_widget", 2876);
   }

   @Override
   public void buildContents() {
      this.addWidgets(ToolbarWidgetDefinition.NO_WIDGETS);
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
      // Must stay in step with createModel(), which builds instances of this class.
      return AutomationEditorToolbarModel.class;
   }

   protected AutomationEditorToolbarModel createModel() {
      return new AutomationEditorToolbarModel();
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
   public SettingsWidget getSelectionWidget() {
      // Created lazily on first request and shared afterwards.
      if(AutomationEditorToolbarWidget.editorSelectionWidget == null) {
         // The first call builds the setting and sets its not_engine property to TRUE; later calls
         // return the same object and do not touch that property again.
         AutomationEditorToolbarWidget.editorSelectionWidget = new SettingsWidgetImpl("editor_selection", 8909, INSTANCE, "float_core.automation_editor_selection", "editor_selection", true, 257);
         AutomationEditorToolbarWidget.editorSelectionWidget.setProperty("not_engine", Boolean.TRUE);
      }

      if(!assertionsDisabled && !AssertUtil.check(AutomationEditorToolbarWidget.editorSelectionWidget != null)) {
         throw new AssertionError();
      } else {
         return AutomationEditorToolbarWidget.editorSelectionWidget;
      }
   }

   @Override
   protected WidgetStateBase createAdapter() {
      // createAdapter and createViewModel each go through createModel, so every request yields a
      // separate model object.
      return this.createModel();
   }

   @Override
   protected Binding createViewModel() {
      return this.createModel();
   }
}
