/*
 * A single shared set of property descriptors for the values held on an AbstractParameter8. On the
 * first call, each accessor builds a PropertyField with id 0 and INSTANCE as owner that pairs a
 * getter with a setter on that class. It caches the field in a static field and returns it on
 * every later call. The setter lambdas cast the untyped value to the property's boxed type before
 * calling the matching set method. REFERENCE is a separate child type that no descriptor here
 * points to.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class ParamType2 extends ChildTypeInfo implements ParamDescriptor
{
   /**
    * Initialized before INSTANCE, so it already exists whenever INSTANCE does.
    */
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

   /**
    * Private, so INSTANCE is the only ParamType2; ChildTypeInfo receives the name param_view and
    * id 0.
    */
   private ParamType2()
   {
      super("param_view", 0);
   }

   /**
    * Returns the node it receives rather than a new view object.
    */
   public Device createView(final Device node)
   {
      return node;
   }

   public FeatureDescriptor intValueProperty()
   {
      // The setter casts to Integer, so writing a Long or any other non-Integer value fails with
      // ClassCastException; reads go to getIntValue.
      if (intValueProperty == null)
         intValueProperty = new PropertyField<AbstractParameter8>("int_value", 0, INSTANCE, AbstractParameter8::getIntValue,
            (node, value) -> node.setIntValue((Integer) value));
      return intValueProperty;
   }

   public FeatureDescriptor boolValueProperty()
   {
      if (boolValueProperty == null)
         boolValueProperty = new PropertyField<AbstractParameter8>("bool_value", 0, INSTANCE, AbstractParameter8::getBoolValue,
            (node, value) -> node.setBoolValue((Boolean) value));
      return boolValueProperty;
   }

   public FeatureDescriptor doubleValueProperty()
   {
      // Expects a Double: an Integer such as 5 fails the cast, so callers must pass a boxed double
      // such as 5.0.
      if (doubleValueProperty == null)
         doubleValueProperty = new PropertyField<AbstractParameter8>("double_value", 0, INSTANCE, AbstractParameter8::getDoubleValue,
            (node, value) -> node.setDoubleValue((Double) value));
      return doubleValueProperty;
   }

   public FeatureDescriptor indexProperty()
   {
      if (indexProperty == null)
         indexProperty = new PropertyField<AbstractParameter8>("index", 0, INSTANCE, AbstractParameter8::getIndex,
            (node, value) -> node.setIndex((Integer) value));
      return indexProperty;
   }

   public FeatureDescriptor stringValueProperty()
   {
      // A String needs no unboxing; the cast only checks that the value is a String.
      if (stringValueProperty == null)
         stringValueProperty = new PropertyField<AbstractParameter8>("string_value", 0, INSTANCE, AbstractParameter8::getStringValue,
            (node, value) -> node.setStringValue((String) value));
      return stringValueProperty;
   }

   public FeatureDescriptor activeProperty()
   {
      if (activeProperty == null)
         activeProperty = new PropertyField<AbstractParameter8>("active", 0, INSTANCE, AbstractParameter8::isActive,
            (node, value) -> node.setActive((Boolean) value));
      return activeProperty;
   }

   public FeatureDescriptor textProperty()
   {
      if (textProperty == null)
         textProperty = new PropertyField<AbstractParameter8>("text", 0, INSTANCE, AbstractParameter8::getText,
            (node, value) -> node.setText((String) value));
      return textProperty;
   }

   public FeatureDescriptor lockedProperty()
   {
      if (lockedProperty == null)
         lockedProperty = new PropertyField<AbstractParameter8>("locked", 0, INSTANCE, AbstractParameter8::isLocked,
            (node, value) -> node.setLocked((Boolean) value));
      return lockedProperty;
   }

   public FeatureDescriptor scaleProperty()
   {
      if (scaleProperty == null)
         scaleProperty = new PropertyField<AbstractParameter8>("scale", 0, INSTANCE, AbstractParameter8::getScale,
            (node, value) -> node.setScale((Double) value));
      return scaleProperty;
   }

   public FeatureDescriptor offsetProperty()
   {
      if (offsetProperty == null)
         offsetProperty = new PropertyField<AbstractParameter8>("offset", 0, INSTANCE, AbstractParameter8::getOffset,
            (node, value) -> node.setOffset((Double) value));
      return offsetProperty;
   }

   public FeatureDescriptor byteValueProperty()
   {
      // Written as an Integer, not a Byte, so a root key of -1 for none passes the cast as Integer
      // -1.
      if (byteValueProperty == null)
         byteValueProperty = new PropertyField<AbstractParameter8>("byte_value", 0, INSTANCE, AbstractParameter8::getByteValue,
            (node, value) -> node.setByteValue((Integer) value));
      return byteValueProperty;
   }

   public FeatureDescriptor rateProperty()
   {
      if (rateProperty == null)
         rateProperty = new PropertyField<AbstractParameter8>("rate", 0, INSTANCE, AbstractParameter8::getRate,
            (node, value) -> node.setRate((Double) value));
      return rateProperty;
   }

   public FeatureDescriptor countProperty()
   {
      // Casting null never fails, so a null value reaches the setter; whether it is accepted there
      // depends on AbstractParameter8.
      if (countProperty == null)
         countProperty = new PropertyField<AbstractParameter8>("count", 0, INSTANCE, AbstractParameter8::getCount,
            (node, value) -> node.setCount((Integer) value));
      return countProperty;
   }
}
