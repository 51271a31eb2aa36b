/*
 * Device state type whose peer node type defaults to null.
 */
package unnamed;

public interface DeviceSettings extends DeviceState
{

   default PeerNodeType getPeerNodeType()
   {
      return null;
   }
}
