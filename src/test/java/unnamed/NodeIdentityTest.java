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
}
