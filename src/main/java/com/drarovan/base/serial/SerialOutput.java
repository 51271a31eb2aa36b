package com.drarovan.base.serial;

/**
 * The stream a serial writer writes to.
 */
public interface SerialOutput
{
}
