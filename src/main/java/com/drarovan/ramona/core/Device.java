package com.drarovan.ramona.core;

/**
 * A node of the program's object model: the common type of bindings, descriptors and document objects.
 */
public interface Device
{
}
