/*
 * A single shared set of descriptors for a parameter's displayed attributes, from value and name
 * through format, display and enabled. Each accessor builds its descriptor once, with id 0 and
 * INSTANCE as owner, keeps it in a static field and returns that object on every later call.
 * createView returns the node it receives.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public final class ParamType extends KindRef
{
   /**
    * Created before the static null initializers run. The constructor writes none of those fields,
    * so nothing is lost when they are set to null.
    */
   public static final ParamType INSTANCE = new ParamType();
   private static FeatureDescriptor valueField = null;
   private static FeatureDescriptor nameField = null;
   private static FeatureDescriptor labelField = null;
   private static FeatureDescriptor descriptionField = null;
   private static FeatureDescriptor hintField = null;
   private static FeatureDescriptor levelField = null;
   private static FeatureDescriptor depthField = null;
   /**
    * Not the same field as ParamFieldIds.unitField. Both descriptors are named unit, but each is
    * created separately and owned by its own INSTANCE.
    */
   private static FeatureDescriptor unitField = null;
   private static FeatureDescriptor suffixField = null;
   private static FeatureDescriptor formatField = null;
   private static FeatureDescriptor displayField = null;
   private static FeatureDescriptor enabledField = null;

   /**
    * Private, so INSTANCE is the only ParamType and the owner of every descriptor here; KindRef
    * receives the name param and id 0.
    */
   private ParamType()
   {
      super("param", 0);
   }

   public Device createView(final Device node)
   {
      return node;
   }

   public FeatureDescriptor valueField()
   {
      // Only a null field triggers creation. After the first call this check always fails and the
      // cached object is returned.
      if (valueField == null)
         valueField = new FeatureDescriptor("value", 0, INSTANCE);
      return valueField;
   }

   public FeatureDescriptor nameField()
   {
      if (nameField == null)
         nameField = new FeatureDescriptor("name", 0, INSTANCE);
      return nameField;
   }

   public FeatureDescriptor labelField()
   {
      if (labelField == null)
         labelField = new FeatureDescriptor("label", 0, INSTANCE);
      return labelField;
   }

   public FeatureDescriptor descriptionField()
   {
      if (descriptionField == null)
         descriptionField = new FeatureDescriptor("description", 0, INSTANCE);
      return descriptionField;
   }

   public FeatureDescriptor hintField()
   {
      if (hintField == null)
         hintField = new FeatureDescriptor("hint", 0, INSTANCE);
      return hintField;
   }

   public FeatureDescriptor levelField()
   {
      if (levelField == null)
         levelField = new FeatureDescriptor("level", 0, INSTANCE);
      return levelField;
   }

   public FeatureDescriptor depthField()
   {
      if (depthField == null)
         depthField = new FeatureDescriptor("depth", 0, INSTANCE);
      return depthField;
   }

   public FeatureDescriptor unitField()
   {
      if (unitField == null)
         unitField = new FeatureDescriptor("unit", 0, INSTANCE);
      return unitField;
   }

   public FeatureDescriptor suffixField()
   {
      if (suffixField == null)
         suffixField = new FeatureDescriptor("suffix", 0, INSTANCE);
      return suffixField;
   }

   public FeatureDescriptor formatField()
   {
      if (formatField == null)
         formatField = new FeatureDescriptor("format", 0, INSTANCE);
      return formatField;
   }

   public FeatureDescriptor displayField()
   {
      if (displayField == null)
         displayField = new FeatureDescriptor("display", 0, INSTANCE);
      return displayField;
   }

   public FeatureDescriptor enabledField()
   {
      if (enabledField == null)
         enabledField = new FeatureDescriptor("enabled", 0, INSTANCE);
      return enabledField;
   }
}
