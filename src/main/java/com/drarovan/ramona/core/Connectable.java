/*
 * Connection targets, told apart only by an integer type id.
 */
package com.drarovan.ramona.core;

/**
 * What a connection can end at, known by its type id.
 */
public interface Connectable
{
   int getTypeId();
}
