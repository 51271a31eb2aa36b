/*
 * Contract for a source whose target a selector manages. A selector checks canRouteTo first, then
 * reads or replaces the target through getOutput and setOutput.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * What a routing selector chooses a destination for: a track output in its document.
 */
public interface RoutingSource extends RoutingModel
{
   Object getAdapter(Class<CategoryAdapter> type);
   boolean allowsEmptyName();
   Document getDocument();
   boolean canRouteTo(RoutingTarget target);
   /** Where the source's output goes; null for nowhere. */
   RoutingTarget getOutput();
   void setOutput(RoutingTarget target);
}
