/*
 * Both a named layer and a cursor over the device's layers.
 */
package com.drarovan.extension.controller.api;

/**
 * Follows the selected layer of the cursor device and moves the selection.
 */
public interface CursorDeviceLayer extends DeviceLayer, Cursor {
    void selectChannel(Channel channel);
}
