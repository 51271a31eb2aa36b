/*
 * Interface for an object that reports its device type.
 */
package com.drarovan.flt.library.metadata.master;

public interface Primary
{
   com.drarovan.flt.device.DeviceType getType();
}
