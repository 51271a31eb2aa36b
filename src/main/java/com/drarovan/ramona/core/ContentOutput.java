/*
 * A sink that takes any value, null included, through write.
 */
package com.drarovan.ramona.core;

public interface ContentOutput
{
   void write(Object value);
}
