/*
 * A device layer reports its name as an observable string value.
 */
package com.drarovan.extension.controller.api;

public interface DeviceLayer {
    StringValue name();
}
