/*
 * Builds a new DocumentUpgraders on each call, registering the device chain preset serializer and
 * then the voice settings serializer.
 */
package unnamed;

import com.drarovan.base.serial.file.DocumentUpgraders;

/**
 * The upgraders documents are read through.
 */
public class DocumentUpgrades
{
   public static DocumentUpgraders create()
   {
      final DocumentUpgraders upgraders = new DocumentUpgraders();
      upgraders.register(new DeviceChainPresetSerializer());
      upgraders.register(new VoiceSettingsSerializer());
      return upgraders;
   }
}
