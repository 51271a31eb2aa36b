/*
 * Shows one node in many roles: each accessor returns its type, object, handle, reference, alias,
 * binding, context or id set, and the caller picks the role it needs.
 */
package unnamed;

public interface TypedNode
{
   NodeType getNodeType();
   ObjectNode getObjectNode();
   ChildTypeInfo getChildTypeInfo();
   com.drarovan.ramona.core.Device getDevice();
   TypeHandle getTypeHandle();
   NodeHandle getNodeHandle();
   TypeReference getTypeReference();
   NodeReference getNodeReference();
   GlobalContext getGlobalContext();
   NodeAlias getNodeAlias();
   com.drarovan.ramona.core.Binding getBinding();
   AvailIdSet getAvailIdSet();
}
