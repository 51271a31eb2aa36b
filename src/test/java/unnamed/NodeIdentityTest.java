/*
 * Tests how node classes resolve to themselves: a concrete node, a node object and a runtime
 * entity each return themselves from their view getters and share a singleton for their context or
 * type. Anonymous subclasses of the abstract bases are not the concrete class, and resolving them
 * throws ClassCastException, so resolution is a cast to that class. The runtime entity test also
 * checks init's registration callback and that setIdentity changes the id but not the name.
 */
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
        // Two distinct nodes give the same object as session and state.
        assertSame(node.getSession(), other.getState());
        assertSame(other, other.getDevice());
    }

    @Test
    void aBaseThatIsNotTheConcreteNodeCannotResolve() {
        final AbstractCoreObject stray = new AbstractCoreObject() { };
        assertThrows(ClassCastException.class, stray::asNode);
        // Only resolution to the node fails; the model still comes from the shared context.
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

    @Test
    void aNamedEntityRegistersWithItsContainerAndIsItsOwnView() {
        final java.util.List<Object> registered = new java.util.ArrayList<>();
        final RuntimeObject entity = new RuntimeObject();
        // init hands the child type and then the entity to the callback before it returns, so both
        // are recorded in that order.
        entity.init("lead", (childType, e) -> {
            registered.add(childType);
            registered.add(e);
        });
        assertSame(RuntimeContext.INSTANCE.getChildType(), registered.get(0));
        assertSame(entity, registered.get(1));
        assertSame("lead", entity.getName());
        assertSame(entity, entity.createView());
        assertSame(entity, entity.asBinding());
        assertSame(entity, entity.createOwnerKindView());
        assertSame(RuntimeContext.INSTANCE, entity.getChildTypeInfo());
        assertSame(NamedEntityInfo.INSTANCE, entity.getParamBinding());
        final java.util.UUID id = java.util.UUID.randomUUID();
        // The name given here does not replace the one set by init.
        entity.setIdentity(id, "other");
        assertSame(id, entity.getUuid());
        // The entity's own name stays the one init gave it.
        assertSame("lead", entity.getName());
        // A null callback makes init fail an assertion.
        assertThrows(AssertionError.class, () -> new RuntimeObject().init("x", null));
    }
}
