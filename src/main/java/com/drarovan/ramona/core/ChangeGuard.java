package com.drarovan.ramona.core;

import unnamed.AbstractTrack;

public interface ChangeGuard
{
   boolean acquire(AbstractTrack p0, String p1);
   void release();
}
