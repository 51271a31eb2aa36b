/*
 * Type passed to CursorDeviceLayer.selectChannel; it declares no methods.
 */
package com.drarovan.extension.controller.api;

public interface Channel {
}
