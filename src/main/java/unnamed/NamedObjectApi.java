/*
 * Pairs each type descriptor with an as-view of the same object for node, device, nameable and
 * content, and adds a binding view, an id set and clone.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface NamedObjectApi
{
   ObjectNodeType getObjectNodeType();

   ObjectNode asObjectNode();

   NodeType getNodeType();

   Device asDevice();

   NameableType getNameableType();

   Nameable asNameable();

   NamedContentType getContentType();

   NamedContent asContent();

   Binding asBinding();

   AvailIdSet getIdSet();

   Object clone();
}
