/*
 * A peer that can be attached to an owner binding under a feature key.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public interface Peer extends PeerBase
{
   void attach(FeatureDescriptor key, Binding owner);
}
