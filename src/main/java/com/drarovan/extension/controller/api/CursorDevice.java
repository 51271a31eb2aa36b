/*
 * Hands out a chain selector and a layer cursor for this device.
 */
package com.drarovan.extension.controller.api;

public interface CursorDevice {
    ChainSelector createChainSelector();

    CursorDeviceLayer createCursorLayer();
}
