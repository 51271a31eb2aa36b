/*
 * Anything that can report the object that owns it.
 */
package com.drarovan.ramona.core;

public interface Chain
{
   Object getOwner();
}
