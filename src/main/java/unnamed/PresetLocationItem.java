/*
 * A binding that carries four texts for a library preset location. The fields are protected and
 * have no setters here, so subclasses or classes in this package fill them. Until then, each
 * getter answers null.
 */
package unnamed;

/**
 * A preset location of the library: its two texts and the vendor and device it holds presets for.
 */
public class PresetLocationItem
extends com.drarovan.ramona.core.Binding
implements PresetLocationHandle, ParameterChannel
{
   protected String primaryText;
   protected String secondaryText;
   protected String vendorName;
   protected String deviceName;

   public String getPrimaryText()
   {
      return primaryText;
   }

   public String getSecondaryText()
   {
      return secondaryText;
   }

   public String getVendorName()
   {
      return vendorName;
   }

   public String getDeviceName()
   {
      return deviceName;
   }
}
