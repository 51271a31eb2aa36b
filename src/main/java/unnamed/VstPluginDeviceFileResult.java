/*
 * A device file result with two integer fields, both zero until a subclass or package code sets
 * them, each with a getter.
 */
package unnamed;

/**
 * A plug-in device file found by a search, with the plug-in's id and version.
 */
public class VstPluginDeviceFileResult
extends DeviceFileResult
{
   protected int vstDeviceId;
   protected int deviceVersion;

   public int getVstDeviceId()
   {
      return vstDeviceId;
   }

   public int getDeviceVersion()
   {
      return deviceVersion;
   }
}
