/*
 * The factory the controller host calls to build an OscTestExtension, passing both this definition
 * and the host to its constructor.
 */
package unnamed;

import com.drarovan.extension.controller.ControllerExtensionDefinition;
import com.drarovan.extension.controller.api.ControllerHost;

/**
 * Tells the controller host how to create the OSC test extension.
 */
public class OscTestExtensionDefinition extends ControllerExtensionDefinition {
    @Override
    public OscTestExtension createInstance(final ControllerHost host) {
        return new OscTestExtension(this, host);
    }
}
