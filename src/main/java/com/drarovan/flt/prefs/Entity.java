package com.drarovan.flt.prefs;

/**
 * A device's preferences as their services hand them out.
 */
public abstract class Entity extends DeviceBase
{
}
