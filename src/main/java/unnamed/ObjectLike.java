/*
 * An accessor interface that gives one object's context, base node, type info, device, key, value
 * and reference views, binding and id set, plus a public clone.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface ObjectLike
{
   ContextLike getContextLike();

   BaseNode getBaseNode();

   ChildTypeInfo getTypeInfo();

   Device getDevice();

   KeyContext getKeyContext();

   KeyHandle getKeyHandle();

   ValueContext getValueContext();

   ValueHandle getValueHandle();

   RefContext getRefContext();

   RefHandle getRefHandle();

   Binding getBinding();

   AvailIdSet getIdSet();

   Object clone();
}
