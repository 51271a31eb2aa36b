/*
 * The host calls createInstance to build the surface, and each call hands this definition and the
 * host to a fresh ControllerSurfaceExtension.
 */
package unnamed;

import com.drarovan.extension.controller.ControllerExtensionDefinition;
import com.drarovan.extension.controller.api.ControllerHost;

/**
 * Tells the controller host how to create the controller surface extension.
 */
public class ControllerSurfaceExtensionDefinition extends ControllerExtensionDefinition
{
   @Override
   public ControllerSurfaceExtension createInstance(final ControllerHost host)
   {
      return new ControllerSurfaceExtension(this, host);
   }
}
