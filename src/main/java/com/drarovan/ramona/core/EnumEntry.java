/*
 * Declares a memberless interface; implementing it requires no methods.
 */
package com.drarovan.ramona.core;

public interface EnumEntry
{
}
