/*
 * Extends Device and declares nothing further of its own.
 */
package com.drarovan.ramona.core;

public interface ModelObject extends Device
{
}
