/*
 * Enum with the single constant ABSOLUTE and no other values.
 */
package com.drarovan.ramona.core;

public enum ConversionMode
{
   ABSOLUTE
}
