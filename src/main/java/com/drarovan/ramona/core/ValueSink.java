/*
 * A single-method target that receives a value, so a lambda can serve as one.
 */
package com.drarovan.ramona.core;

@FunctionalInterface
public interface ValueSink
{
   void set(Object value);
}
