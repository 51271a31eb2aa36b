package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class NodeIdentityTest {
    @Test
    void aNodeResolvesToItselfAndSharesOneContext() {
        final ConcreteNode node = new ConcreteNode();
        final ConcreteNode other = new ConcreteNode();
        assertSame(node, node.asNode());
        assertSame(node, node.getNode());
        assertSame(node, node.getCore());
        assertSame(node, node.getChannel());
        assertSame(node, node.clone());
        assertSame(ContextImpl.INSTANCE, node.getContext());
        assertSame(node.getSession(), other.getState());
        assertSame(other, other.getDevice());
    }

    @Test
    void aBaseThatIsNotTheConcreteNodeCannotResolve() {
        final AbstractCoreObject stray = new AbstractCoreObject() { };
        assertThrows(ClassCastException.class, stray::asNode);
        assertSame(ContextImpl.INSTANCE, stray.getModel());
    }

    @Test
    void aNodeObjectIsItsOwnParameterAndItsTypeServesEveryTypeView() {
        final NodeObject node = new NodeObject();
        assertSame(node, node.self());
        assertSame(node, node.asParameter());
        assertSame(node, node.asMixer());
        assertSame(node, node.asModelObject());
        assertSame(NodeObjectType.INSTANCE, node.getParameterRef());
        assertSame(NodeObjectType.INSTANCE, node.getSortedFolderResult());
        assertSame(NodeObjectType.INSTANCE, node.getParamBinding());
        // The node keeps the folder behaviour of the parameter it is.
        node.insertSubFolder(new ChannelStrip(), 0);
        assertSame(1, node.getSubFolderCount());
        final AbstractNodeObject stray = new AbstractNodeObject() { };
        assertThrows(ClassCastException.class, stray::asItem);
    }
}
