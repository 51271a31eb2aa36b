package com.drarovan.ramona.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The services of a document object, found by the object: where its deferred work runs; and the run state of a
 * node, set while the node is armed for recording.
 */
public class DeviceUtils
{
   public static NodeState stateOf(final RamonaNode node)
   {
      return node.getNodeState();
   }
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
      return owner == null ? null : sByOwner.get(owner);
   }

   public void schedule(final Runnable task)
   {
      mExecutor.execute(task);
   }
}
