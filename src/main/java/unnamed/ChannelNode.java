/*
 * A node hung under a parent binding; the default setParent does nothing.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public interface ChannelNode
{
   /** Hangs the channel under the key of its owner; a channel that is no document object has no owner. */
   default void setParent(final FeatureDescriptor setting, final Binding parent)
   {
   }
}
