package com.drarovan.ramona.core;

import unnamed.TaskQueue;

public interface DeviceUtils
{
   static Object lookup(final DeviceHost deviceHost)
   {
      return null;
   }

   /**
    * A queue whose tasks run the given number of milliseconds after they are posted.
    */
   default TaskQueue createQueue(final long delayMillis)
   {
      return new TaskQueue(delayMillis);
   }
}
