/*
 * A guard acquired for a track under a name and later released.
 */
package com.drarovan.ramona.core;

import unnamed.AbstractTrack;

public interface ChangeGuard
{
   boolean acquire(AbstractTrack abstractTrack, String name);
   void release();
}
