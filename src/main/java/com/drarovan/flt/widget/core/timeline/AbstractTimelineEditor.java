/*
 * Abstract base for timeline editor nodes that ties each instance to a singleton factory and to a
 * resolved node. The type accessors all return TimelineEditorFactory.INSTANCE. The as*()
 * conversions and clone() return getNode(), which asks that factory to resolve this object.
 * getContext() and getBaseContext() both expose the inherited base context, narrowed to
 * TimelineEditorContext.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.InvariantFailedException;

import unnamed.TimelineEditorView;
import unnamed.ModelObject;
import unnamed.DepthKindRef;
import unnamed.WidgetStateBase;
import unnamed.WidgetTypeBase;
import unnamed.DescriptionView;
import unnamed.FormatKind;
import unnamed.LevelRef;
import unnamed.SuffixKind;
import unnamed.AvailIdSet;
import unnamed.ChildTypeInfo;
import unnamed.TimelineEditorContext;
import unnamed.ContextBase;

public abstract class AbstractTimelineEditor extends EditorNode implements TimelineEditorView {
   protected AbstractTimelineEditor() {
   }

   /**
    * Empty and final; subclasses cannot add steps to it.
    */
   protected final void finishSetup() {
   }

   /**
    * Casts this to TimelineEditor before resolving, so a subclass that is not a TimelineEditor
    * fails here with ClassCastException; the resolved result is cast back the same way.
    */
   public TimelineEditor getNode() {
      return (TimelineEditor)TimelineEditorFactory.INSTANCE.resolve((Device)(TimelineEditor)this);
   }

   public TimelineEditorFactory getFactory() {
      return TimelineEditorFactory.INSTANCE;
   }

   /**
    * Calls super.getBaseContext() because this class's own getBaseContext() delegates here, and
    * calling it through this would recurse without end. A context of another type throws
    * ClassCastException.
    */
   public TimelineEditorContext getContext() {
      return (TimelineEditorContext)super.getBaseContext();
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   @Override
   public EditorNodeType getEditorNodeType() {
      return this.getFactory();
   }

   @Override
   public EditorNode asEditorNode() {
      return this.getNode();
   }

   @Override
   public ChildTypeInfo getChildTypeInfo() {
      return this.getFactory();
   }

   @Override
   public ContextBase getBaseContext() {
      return this.getContext();
   }

   @Override
   public Device asDevice() {
      return this.getNode();
   }

   @Override
   public TimelineNodeType getTimelineNodeType() {
      return this.getFactory();
   }

   @Override
   public TimelineNode asTimelineNode() {
      return this.getNode();
   }

   @Override
   public WidgetTypeBase getWidgetTypeBase() {
      return this.getFactory();
   }

   @Override
   public WidgetStateBase asWidgetStateBase() {
      return this.getNode();
   }

   @Override
   public FormatKind getFormatKind() {
      return this.getFactory();
   }

   @Override
   public DescriptionView asDescriptionView() {
      return this.getNode();
   }

   @Override
   public SuffixKind getSuffixKind() {
      return this.getFactory();
   }

   @Override
   public LevelRef asLevelRef() {
      return this.getNode();
   }

   @Override
   public DepthKindRef getDepthKindRef() {
      return this.getFactory();
   }

   @Override
   public ModelObject asModelObject() {
      return this.getNode();
   }

   @Override
   public Binding asBinding() {
      return this.getNode();
   }

   @Override
   public AvailIdSet getAvailIdSet() {
      return this.getFactory();
   }

   /**
    * Returns the resolved node rather than calling super.clone().
    */
   @Override
   public Object clone() {
      return this.getNode();
   }
}
