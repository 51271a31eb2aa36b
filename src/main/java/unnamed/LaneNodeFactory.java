/*
 * Implementers make LevelRef nodes for a lane model under a DomainController, either as a plain
 * node or as a lane node.
 */
package unnamed;

public interface LaneNodeFactory
{
   LevelRef createNode(com.drarovan.flt.document.core.iface.LaneModel lane,         DomainController todo);
   LevelRef createLaneNode(         com.drarovan.flt.document.core.iface.LaneModel lane,         DomainController todo);
}
