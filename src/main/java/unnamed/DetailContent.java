/*
 * Marker interface adding no members to CoreNode.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

public interface DetailContent extends CoreNode
{
}
