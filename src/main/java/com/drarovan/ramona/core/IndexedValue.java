/*
 * Requires implementers to report an int index through getIndex.
 */
package com.drarovan.ramona.core;

public interface IndexedValue
{
   int getIndex();

}
