/*
 * Extends the value listener with getters for its context ref, session view, context factory,
 * delegate device, node and factory handle, plus clone.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

/**
 * Hears the changes of one property; a listener that sits in a session answers for its session and the
 * session's context.
 */
public interface Listener extends ValueListener
{
   ContextRef getContextRef();

   EditEvent getSessionView();

   ChildTypeInfo getContextFactory();

   Device getDelegate();

   Binding getNode();

   AvailIdSet getFactoryHandle();

   Object clone();
}
