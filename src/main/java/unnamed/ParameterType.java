/*
 * Holds one shared parameter context that hands out three feature descriptors: location, enabled
 * and text. Each descriptor is built on its first request with id 0 and this instance as its
 * owner. After that, the same object is returned every time.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class ParameterType extends Context
{
   public static final ParameterType INSTANCE = new ParameterType();
   /**
    * Static, so every caller of the three getters gets the same descriptor object, even though
    * only INSTANCE ever reads these fields.
    */
   private static FeatureDescriptor locationParam = null;
   private static FeatureDescriptor enabledParam = null;
   private static FeatureDescriptor textParam = null;

   private ParameterType()
   {
      super("parameter", 0);
   }

   public FeatureDescriptor getLocationParam()
   {
      if (locationParam == null)
         locationParam = new FeatureDescriptor("location", 0, INSTANCE);
      return locationParam;
   }

   public FeatureDescriptor getEnabledParam()
   {
      if (enabledParam == null)
         enabledParam = new FeatureDescriptor("enabled", 0, INSTANCE);
      return enabledParam;
   }

   public FeatureDescriptor getTextParam()
   {
      if (textParam == null)
         textParam = new FeatureDescriptor("text", 0, INSTANCE);
      return textParam;
   }
}
