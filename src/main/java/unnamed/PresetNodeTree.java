/*
 * Resolves ids separated by slashes or colons to document nodes and builds such paths back from a
 * node. findNodeByPath walks the containers one segment at a time, and findNode adds a type filter
 * on the result. pathOf climbs Binding parents up to this tree, then asserts that the path it
 * built resolves back to the same node.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentNode;
import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;

import java.util.List;

public interface PresetNodeTree extends NodeContainer, DocumentNode, NodeResolver {
    boolean isFolder();
    DirectoryType getDirectoryType();
    void setChildren(List children);
    FolderRef getFolderRef();
    NamespaceSeparator getNamespaceSeparator();
    
    default DocumentNode findNode( String id, Class ofType ) throws InvalidPresetIdentifierException {
        DocumentNode ret = findNodeByPath(id); 
        if(ret == null)
            return null;
        // A node of the wrong type is treated like a missing one, and both cases return null.
        if(!ofType.isAssignableFrom(ret.getClass()))
            return null;
        return ret;
    }
    
    default DocumentNode findNodeByPath( String id ) throws InvalidPresetIdentifierException {
        NodeContainer current = this;
        for(;;) {
            // The segment ends at whichever separator comes first. For "a:b/c" the split is at
            // ':', giving "a" and the rest "b/c", then "b" and "c".
            int pos = id.indexOf('/');
            if(pos == -1)
                pos = id.indexOf(':');
            else {
                int pos2 = id.indexOf(':');
                if(pos2 != -1)
                    pos = Math.min(pos,pos2);
            }
            if(pos == -1) {
                DocumentNode ret = current.getChild(id);
                assert Asserts.ensure(ret == null || ret.getId().equals(id));
                return ret;
            }
            String sub = id.substring(0,pos);
            assert Asserts.ensure(sub.indexOf('/') == -1 && sub.indexOf(':') == -1);
            id = id.substring(pos+1);
            DocumentNode subNode = current.getChild(sub);
            // Returns null when an intermediate segment is missing or names a leaf rather than a
            // container.
            if( !(subNode instanceof NodeContainer) )
                return null;
            assert Asserts.ensure(subNode.getId().equals(sub));
            current = (NodeContainer) subNode;
        }
    }
    
    default String pathOf( DocumentNode self ) {
        assert Asserts.ensure(self != null);
        assert Asserts.ensure(self instanceof com.drarovan.ramona.core.Binding);
        assert Asserts.ensure(self == this || self.isDescendantOf(this));
        
        StringBuilder b = new StringBuilder( 512 );
        
        DocumentNode parent;
        // Builds the path upward by inserting each id at the front, and a NamespaceSeparator node
        // is followed by ':' while any other node is followed by '/'. For c under separator b
        // under a: "c", then "b:c", then "a/b:c".
        for( DocumentNode node = self; node != this; node = parent ) {
            String s = node.getId();
            assert Asserts.ensure(s != null);
            assert Asserts.ensure(!s.isEmpty());
            if( b.length() > 0 )
                if( node instanceof NamespaceSeparator)
                    b.insert(0,':');
                else
                    b.insert(0,'/');
            b.insert(0, s);
            parent = null;
            // The parent is taken from the node's Binding parent when that parent is a
            // DocumentNode, and the loop runs until it reaches this tree.
            if( node instanceof com.drarovan.ramona.core.Binding ) {
                com.drarovan.ramona.core.Binding owner = ((com.drarovan.ramona.core.Binding) node).getParent();
                if( owner instanceof DocumentNode )
                    parent = (DocumentNode) owner;
            }
            assert Asserts.ensure(parent != null);
        }
        String ret = b.toString();
        try {
            // The round-trip check runs only with assertions enabled, and an exception there
            // becomes an assertion failure.
            assert Asserts.ensure(findNodeByPath(ret) == self);
        } catch( InvalidPresetIdentifierException ex ) {
            assert Asserts.ensure(false);
        }
        return ret;
    }    
}
