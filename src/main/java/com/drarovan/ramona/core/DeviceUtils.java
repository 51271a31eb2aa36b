package com.drarovan.ramona.core;

/**
 * The run state of a node: set while the node is armed for recording.
 */
public class DeviceUtils
{
   public static NodeState stateOf(final RamonaNode node)
   {
      return node.getNodeState();
   }
}
