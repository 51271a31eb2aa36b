/*
 * A single shared set of field descriptors for a parameter's range and state settings, from volume
 * and scale through ready and available. Each accessor creates its descriptor on the first call,
 * with id 0 and INSTANCE as owner, caches it in a static field and returns that same object
 * afterwards. Repeated calls therefore give identical descriptors. copy gives back the device it
 * receives.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public final class ParamFieldIds extends ChildTypeInfo implements IdSetBase, ParamIdSource, RangeIdSet, Kind
{
   /**
    * Built before the static fields below are set to null. The constructor stores nothing in them,
    * and anything it did store would be cleared by those initializers.
    */
   public static final ParamFieldIds INSTANCE = new ParamFieldIds();
   private static FeatureDescriptor volumeField = null;
   private static FeatureDescriptor scaleField = null;
   private static FeatureDescriptor interpolationField = null;
   private static FeatureDescriptor unitField = null;
   private static FeatureDescriptor offsetField = null;
   private static FeatureDescriptor ratioField = null;
   private static FeatureDescriptor curveField = null;
   /**
    * Separate from unitField: this descriptor is named range_unit, so the two never share an
    * object.
    */
   private static FeatureDescriptor rangeUnitField = null;
   private static FeatureDescriptor activeField = null;
   private static FeatureDescriptor visibleField = null;
   private static FeatureDescriptor smoothingField = null;
   private static FeatureDescriptor readyField = null;
   private static FeatureDescriptor availableField = null;

   /**
    * Private, so INSTANCE is the only instance and the owner that every descriptor points to.
    */
   private ParamFieldIds()
   {
      super("param_field_ids", 0);
   }

   /**
    * Returns the same node, so the result of a copy here is the original object.
    */
   public Device copy(final Device node)
   {
      return node;
   }

   public FeatureDescriptor volumeField()
   {
      // The check runs on every call. Only the first call, when the field is still null, builds
      // the descriptor; later calls go straight to the return.
      if (volumeField == null)
         volumeField = new FeatureDescriptor("volume", 0, INSTANCE);
      return volumeField;
   }

   public FeatureDescriptor scaleField()
   {
      if (scaleField == null)
         scaleField = new FeatureDescriptor("scale", 0, INSTANCE);
      return scaleField;
   }

   public FeatureDescriptor interpolationField()
   {
      if (interpolationField == null)
         interpolationField = new FeatureDescriptor("interpolation", 0, INSTANCE);
      return interpolationField;
   }

   public FeatureDescriptor unitField()
   {
      if (unitField == null)
         unitField = new FeatureDescriptor("unit", 0, INSTANCE);
      return unitField;
   }

   public FeatureDescriptor offsetField()
   {
      if (offsetField == null)
         offsetField = new FeatureDescriptor("offset", 0, INSTANCE);
      return offsetField;
   }

   public FeatureDescriptor ratioField()
   {
      if (ratioField == null)
         ratioField = new FeatureDescriptor("ratio", 0, INSTANCE);
      return ratioField;
   }

   public FeatureDescriptor curveField()
   {
      if (curveField == null)
         curveField = new FeatureDescriptor("curve", 0, INSTANCE);
      return curveField;
   }

   public FeatureDescriptor rangeUnitField()
   {
      if (rangeUnitField == null)
         rangeUnitField = new FeatureDescriptor("range_unit", 0, INSTANCE);
      return rangeUnitField;
   }

   public FeatureDescriptor activeField()
   {
      if (activeField == null)
         activeField = new FeatureDescriptor("active", 0, INSTANCE);
      return activeField;
   }

   public FeatureDescriptor visibleField()
   {
      if (visibleField == null)
         visibleField = new FeatureDescriptor("visible", 0, INSTANCE);
      return visibleField;
   }

   public FeatureDescriptor smoothingField()
   {
      if (smoothingField == null)
         smoothingField = new FeatureDescriptor("smoothing", 0, INSTANCE);
      return smoothingField;
   }

   public FeatureDescriptor readyField()
   {
      if (readyField == null)
         readyField = new FeatureDescriptor("ready", 0, INSTANCE);
      return readyField;
   }

   public FeatureDescriptor availableField()
   {
      if (availableField == null)
         availableField = new FeatureDescriptor("available", 0, INSTANCE);
      return availableField;
   }
}
