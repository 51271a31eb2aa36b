/*
 * Maps owners to a DeviceUtils in a static, synchronized identity map, and runs scheduled tasks on
 * the executor it was built with. lookup first asks a ParamSource2 for its DeviceHost2 and returns
 * that host's utilities. Otherwise it falls back to find, which only succeeds after attach has
 * registered the owner.
 */
package com.drarovan.ramona.core;

import unnamed.TaskQueue;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The services of a document object, found by the object: where its deferred work runs.
 */
public class DeviceUtils
{
   /**
    * The services of the object: those of the project host a device part is in, else those attached to it.
    */
   public static Object lookup(final DeviceHost deviceHost)
   {
      if (deviceHost instanceof unnamed.ParamSource2)
      {
         final unnamed.DeviceHost2 host = ((unnamed.ParamSource2) deviceHost).getChild(unnamed.DeviceHost2.class);
         // A ParamSource2 without a host falls through to the map lookup below.
         if (host != null)
            return host.getDeviceUtils();
      }
      return find(deviceHost);
   }

   /**
    * A queue whose tasks run the given number of milliseconds after they are posted.
    */
   public TaskQueue createQueue(final long delayMillis)
   {
      return new TaskQueue(delayMillis);
   }
   /**
    * Keyed by identity, so two equal but distinct owners get separate entries; calling attach
    * again for the same owner replaces its entry.
    */
   private static final Map<Object, DeviceUtils> sByOwner = Collections.synchronizedMap(new IdentityHashMap<>());

   private final Executor mExecutor;

   public DeviceUtils(final Executor executor)
   {
      mExecutor = executor;
   }

   public static void attach(final Object owner, final DeviceUtils utils)
   {
      sByOwner.put(owner, utils);
   }

   public static DeviceUtils find(final Object owner)
   {
      // A null owner returns null without touching the map.
      return owner == null ? null : sByOwner.get(owner);
   }

   public void schedule(final Runnable task)
   {
      // Runs on whatever thread the executor chooses, with no delay, unlike the queues from
      // createQueue.
      mExecutor.execute(task);
   }
   public static NodeState stateOf(final RamonaNode node)
   {
      return node.getNodeState();
   }
}
