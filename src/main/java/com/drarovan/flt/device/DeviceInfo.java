package com.drarovan.flt.device;

/**
 * Declares no members; it serves only as a type that others implement.
 */
public interface DeviceInfo
{
}
