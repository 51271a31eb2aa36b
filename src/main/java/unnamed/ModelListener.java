package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

/**
 * A listener that sits in a session: it answers for its session and the session's context.
 */
public interface ModelListener extends Listener
{
   ContextRef getContextRef();

   EditEvent getSessionView();

   ChildTypeInfo getContextFactory();

   Device getDelegate();

   Binding getNode();

   AvailIdSet getFactoryHandle();

   Object clone();
}
