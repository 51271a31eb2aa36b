/*
 * A timeline node view that also gives its adapter node type and itself as an adapter node.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.AdapterNode;
import com.drarovan.flt.widget.core.timeline.AdapterNodeType;

public interface TimelineAdapterView extends TimelineNodeView
{
   AdapterNodeType getAdapterNodeType();

   AdapterNode asAdapterNode();
}
