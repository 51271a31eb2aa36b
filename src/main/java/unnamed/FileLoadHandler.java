/*
 * A pair of callbacks: loaded gets the source, and failed also gets the device visitor involved.
 */
package unnamed;

/**
 * Hears the end of loading files: the clips made from them, or that loading failed.
 */
public interface FileLoadHandler
{
   void loaded(DeviceSource source);

   void failed(com.drarovan.ramona.core.DeviceVisitor transaction, DeviceSource source);
}
