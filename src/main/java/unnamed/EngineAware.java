/*
 * Lets an implementer opt into two hooks, one for restoring from a model entity and one for
 * loading from serial input, and into a wide set of engine and device lookups. Every method has a
 * default, so a class overrides only the ones it serves. By default the hooks do nothing and every
 * lookup returns null, so null here means the implementer does not provide that object.
 */
package unnamed;

import com.drarovan.ramona.core.ModelEntity;
import com.drarovan.ramona.serial.SerialInput;
import com.drarovan.flt.document.core.master.device.EngineHost;
import com.drarovan.flt.document.core.master.device.ParallelChainDevice;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.flt.document.core.master.device.EngineProvider;
import com.drarovan.flt.document.core.master.device.DeviceView;
import com.drarovan.flt.document.core.master.device.EngineBinding;
import com.drarovan.flt.document.core.master.device.ChainOwner;

public interface EngineAware
{


   default void onRestore(final ModelEntity source)
   {
   }

   default void loadFromSerial(final SerialInput in)
   {
   }

   /**
    * None of the getters below is abstract, so a caller cannot tell from the type which ones an
    * implementer answers and must check each result for null before using it.
    */
   default EngineHost getEngineHost()
   {
      return null;
   }

   default ParallelChainDevice getOwnerDevice()
   {
      return null;
   }

   default DeviceConfig getDeviceConfig()
   {
      return null;
   }

   default EngineSource getEngineSource()
   {
      return null;
   }

   default DeviceInfo getDeviceInfo()
   {
      return null;
   }

   default ModelObject getDeviceRef()
   {
      return null;
   }

   default DeviceState getDeviceState()
   {
      return null;
   }

   default EngineProvider getEngineProvider()
   {
      return null;
   }

   default DeviceView getDeviceView()
   {
      return null;
   }

   default EngineBinding getEngineBinding()
   {
      return null;
   }

   default ChainOwner getChainHolder()
   {
      return null;
   }

   default RootContext getEngineState()
   {
      return null;
   }

   default PeerNodeType getLayerHost()
   {
      return null;
   }

   default GlobalContext getEngineHandle()
   {
      return null;
   }

   default NodeAlias getDeviceNode()
   {
      return null;
   }

   default ModelEntity getDeviceCore()
   {
      return null;
   }

   default DescriptorInfo getEngineLink()
   {
      return null;
   }

   default EngineModel getEngineModel()
   {
      return null;
   }

   default DeviceData getDeviceData()
   {
      return null;
   }
}
