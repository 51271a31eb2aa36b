/*
 * Undoable action that writes its ContentSource's content to the given output, reading that
 * content at write time rather than at construction.
 */
package unnamed;

import com.drarovan.ramona.core.ContentOutput;
import com.drarovan.ramona.core.UndoableAction;

class ContentWriter extends UndoableAction
{
    final ContentSource content;
    final ContentOwner owner;
    
    ContentWriter(final ContentOwner owner, final ContentSource content) {
        super();
        this.owner = owner;
        this.content = content;
    }
    
    @Override
    protected void writeContent(final ContentOutput output) {
        output.write(this.content.getContent());
    }
}
