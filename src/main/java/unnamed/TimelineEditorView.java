/*
 * A timeline node view that also gives its editor node type and itself as an editor node.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.EditorNode;
import com.drarovan.flt.widget.core.timeline.EditorNodeType;

public interface TimelineEditorView extends TimelineNodeView
{
   EditorNodeType getEditorNodeType();

   EditorNode asEditorNode();
}
