/*
 * Type that ControllerHost.createMasterTrack returns; it declares no methods.
 */
package com.drarovan.extension.controller.api;

public interface MasterTrack {
}
