/*
 * A single type descriptor named timeline_parameter that owns six feature descriptors: maximum,
 * minimum, default value, unit, label and enabled state. Each descriptor is created with this
 * object as its owner. The accessors always return those same objects, so callers can compare them
 * by identity.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Device;
import unnamed.ChildTypeInfo;
import unnamed.DepthKindRef;
import unnamed.FeatureDescriptor;
import unnamed.SuffixKind;

public final class TimelineParameterFactory extends ChildTypeInfo implements SuffixKind, DepthKindRef
{
   /**
    * Created when the class loads; the private constructor prevents any second instance.
    */
   public static final TimelineParameterFactory INSTANCE = new TimelineParameterFactory();

   /**
    * Field initializers run after the ChildTypeInfo constructor returns, so the superclass part of
    * this object is already built when it is passed as owner; all six descriptors use id 0 and
    * differ only by name.
    */
   private final FeatureDescriptor mMaxValue = new FeatureDescriptor("max_value", 0, this);
   private final FeatureDescriptor mMinValue = new FeatureDescriptor("min_value", 0, this);
   private final FeatureDescriptor mDefaultValue = new FeatureDescriptor("default_value", 0, this);
   private final FeatureDescriptor mUnit = new FeatureDescriptor("unit", 0, this);
   private final FeatureDescriptor mLabel = new FeatureDescriptor("label", 0, this);
   private final FeatureDescriptor mEnabled = new FeatureDescriptor("enabled", 0, this);

   private TimelineParameterFactory()
   {
      super("timeline_parameter", 0);
   }

   // The node of an object of this type is the object itself.
   public Device resolve(final Device node)
   {
      return asNode(node);
   }

   public FeatureDescriptor maxValueField()
   {
      return mMaxValue;
   }

   public FeatureDescriptor minValueField()
   {
      return mMinValue;
   }

   public FeatureDescriptor defaultValueField()
   {
      return mDefaultValue;
   }

   public FeatureDescriptor unitField()
   {
      return mUnit;
   }

   public FeatureDescriptor labelField()
   {
      return mLabel;
   }

   public FeatureDescriptor enabledField()
   {
      return mEnabled;
   }
}
