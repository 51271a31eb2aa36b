package unnamed;

import com.drarovan.ramona.core.Device;

public class ParamType2 extends ChildTypeInfo implements ParamDescriptor
{
   public static final ChildTypeInfo REFERENCE = new ChildTypeInfo("reference", 0);
   public static final ParamType2 INSTANCE = new ParamType2();
   private static FeatureDescriptor intValueProperty = null;
   private static FeatureDescriptor boolValueProperty = null;
   private static FeatureDescriptor doubleValueProperty = null;
   private static FeatureDescriptor indexProperty = null;
   private static FeatureDescriptor stringValueProperty = null;
   private static FeatureDescriptor activeProperty = null;
   private static FeatureDescriptor textProperty = null;
   private static FeatureDescriptor lockedProperty = null;
   private static FeatureDescriptor scaleProperty = null;
   private static FeatureDescriptor offsetProperty = null;
   private static FeatureDescriptor byteValueProperty = null;
   private static FeatureDescriptor rateProperty = null;
   private static FeatureDescriptor countProperty = null;

   private ParamType2()
   {
      super("param_view", 0);
   }

   public Device createView(final Device node)
   {
      return node;
   }

   public FeatureDescriptor intValueProperty()
   {
      if (intValueProperty == null)
         intValueProperty = new FeatureDescriptor("int_value", 0, INSTANCE);
      return intValueProperty;
   }

   public FeatureDescriptor boolValueProperty()
   {
      if (boolValueProperty == null)
         boolValueProperty = new FeatureDescriptor("bool_value", 0, INSTANCE);
      return boolValueProperty;
   }

   public FeatureDescriptor doubleValueProperty()
   {
      if (doubleValueProperty == null)
         doubleValueProperty = new FeatureDescriptor("double_value", 0, INSTANCE);
      return doubleValueProperty;
   }

   public FeatureDescriptor indexProperty()
   {
      if (indexProperty == null)
         indexProperty = new FeatureDescriptor("index", 0, INSTANCE);
      return indexProperty;
   }

   public FeatureDescriptor stringValueProperty()
   {
      if (stringValueProperty == null)
         stringValueProperty = new FeatureDescriptor("string_value", 0, INSTANCE);
      return stringValueProperty;
   }

   public FeatureDescriptor activeProperty()
   {
      if (activeProperty == null)
         activeProperty = new FeatureDescriptor("active", 0, INSTANCE);
      return activeProperty;
   }

   public FeatureDescriptor textProperty()
   {
      if (textProperty == null)
         textProperty = new FeatureDescriptor("text", 0, INSTANCE);
      return textProperty;
   }

   public FeatureDescriptor lockedProperty()
   {
      if (lockedProperty == null)
         lockedProperty = new FeatureDescriptor("locked", 0, INSTANCE);
      return lockedProperty;
   }

   public FeatureDescriptor scaleProperty()
   {
      if (scaleProperty == null)
         scaleProperty = new FeatureDescriptor("scale", 0, INSTANCE);
      return scaleProperty;
   }

   public FeatureDescriptor offsetProperty()
   {
      if (offsetProperty == null)
         offsetProperty = new FeatureDescriptor("offset", 0, INSTANCE);
      return offsetProperty;
   }

   public FeatureDescriptor byteValueProperty()
   {
      if (byteValueProperty == null)
         byteValueProperty = new FeatureDescriptor("byte_value", 0, INSTANCE);
      return byteValueProperty;
   }

   public FeatureDescriptor rateProperty()
   {
      if (rateProperty == null)
         rateProperty = new FeatureDescriptor("rate", 0, INSTANCE);
      return rateProperty;
   }

   public FeatureDescriptor countProperty()
   {
      if (countProperty == null)
         countProperty = new FeatureDescriptor("count", 0, INSTANCE);
      return countProperty;
   }
}
