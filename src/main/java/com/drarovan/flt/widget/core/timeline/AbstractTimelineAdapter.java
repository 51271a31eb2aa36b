/*
 * Abstract base for timeline adapter nodes that answers every interface view through two routes.
 * The as*() conversions and clone() all return the abstract createPeer(), so only a subclass
 * decides which object is handed out. The type accessors, such as getAdapterNodeType and
 * getChildTypeInfo, all return getUnsupportedView(), which throws IllegalStateException unless a
 * subclass overrides it. One return type can serve all of them because TimelineAdapter and
 * TimelineAdapterFactory must be subtypes of every declared return type.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.InvariantFailedException;

import unnamed.TimelineAdapterView;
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

public abstract class AbstractTimelineAdapter extends AdapterNode implements TimelineAdapterView {
   protected AbstractTimelineAdapter() {
   }

   /**
    * Empty and final, so subclasses cannot add setup steps here.
    */
   protected final void finishSetup() {
   }

   /**
    * Every as*() result and clone() come from here, so the returned TimelineAdapter must be usable
    * as AdapterNode, Device, Binding and each of the other view types.
    */
   public abstract TimelineAdapter createPeer();

   /**
    * Base behaviour for all eight type accessors below: without an override, asking any of them
    * for a type descriptor ends in IllegalStateException.
    */
   public TimelineAdapterFactory getUnsupportedView() {
      throw new IllegalStateException();
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   @Override
   public AdapterNodeType getAdapterNodeType() {
      return this.getUnsupportedView();
   }

   @Override
   public AdapterNode asAdapterNode() {
      return this.createPeer();
   }

   @Override
   public ChildTypeInfo getChildTypeInfo() {
      return this.getUnsupportedView();
   }

   @Override
   public Device asDevice() {
      return this.createPeer();
   }

   @Override
   public TimelineNodeType getTimelineNodeType() {
      return this.getUnsupportedView();
   }

   @Override
   public TimelineNode asTimelineNode() {
      return this.createPeer();
   }

   @Override
   public WidgetTypeBase getWidgetTypeBase() {
      return this.getUnsupportedView();
   }

   @Override
   public WidgetStateBase asWidgetStateBase() {
      return this.createPeer();
   }

   @Override
   public FormatKind getFormatKind() {
      return this.getUnsupportedView();
   }

   @Override
   public DescriptionView asDescriptionView() {
      return this.createPeer();
   }

   @Override
   public SuffixKind getSuffixKind() {
      return this.getUnsupportedView();
   }

   @Override
   public LevelRef asLevelRef() {
      return this.createPeer();
   }

   @Override
   public DepthKindRef getDepthKindRef() {
      return this.getUnsupportedView();
   }

   @Override
   public ModelObject asModelObject() {
      return this.createPeer();
   }

   @Override
   public Binding asBinding() {
      return this.createPeer();
   }

   @Override
   public AvailIdSet getAvailIdSet() {
      return this.getUnsupportedView();
   }

   /**
    * Returns createPeer()'s result instead of calling super.clone().
    */
   @Override
   public Object clone() {
      return this.createPeer();
   }
}
