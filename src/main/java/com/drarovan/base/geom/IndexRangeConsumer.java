package com.drarovan.base.geom;

/**
 * Receives ranges of indices, both ends included.
 */
public interface IndexRangeConsumer
{
   void addRange(int from, int to);
}
