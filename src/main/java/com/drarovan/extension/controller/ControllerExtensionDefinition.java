/*
 * Factory the host loads; createInstance returns an extension bound to the host passed in.
 */
package com.drarovan.extension.controller;

import com.drarovan.extension.controller.api.ControllerHost;

/**
 * What the host loads: creates the extension for one host.
 */
public abstract class ControllerExtensionDefinition {
    public abstract ControllerExtension createInstance(ControllerHost host);
}
