/*
 * Requires implementers to return a NodeState through getNodeState.
 */
package com.drarovan.ramona.core;

public interface RamonaNode
{
   NodeState getNodeState();
}
