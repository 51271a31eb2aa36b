/*
 * Presents one view object in many roles. For view base, node, layer, entity and alias it gives
 * both the type and the object in that role, and it also gives its binding, id set and a clone.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface ViewObjectApi
{
   ViewBaseType getViewBaseType();

   ViewBase asViewBase();

   NodeType getNodeType();

   Device asDevice();

   LayerType getLayerType();

   Layer asLayer();

   RootContext getEntityType();

   PeerNodeType asEntity();

   NodeAliasType getAliasType();

   NodeAlias asAlias();

   Binding asBinding();

   AvailIdSet getIdSet();

   Object clone();
}
