/*
 * Declares an empty interface that implementers satisfy without writing methods.
 */
package com.drarovan.ramona.core;

public interface PropertySlot
{
}
