/*
 * Offers one control in several roles: it creates value events and exposes itself as owner, node,
 * context, node view, target, peer node, peer or host.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.ValueEvent;

public interface ValueControl
{
   ValueEvent createValueEvent();

   OwnerInfo asOwner();

   ModelNode asNode();

   ChildTypeInfo asContext();

   Device asNodeView();

   TargetInfo asTarget();

   PeerNode asPeerNode();

   Binding asPeer();

   AvailIdSet asHost();
}
