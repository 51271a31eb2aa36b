package unnamed;

import com.drarovan.base.geom.Direction;

import java.util.EnumSet;

public class RoutingSelector extends RoutingSelectorBase {
    /**
     * Use {@link #create(RoutingSource)} to construct this.
     */
    protected RoutingSelector() {
    }

    /**
     * Every Direction value is allowed.
     */
    @Override
    public EnumSet getAllowedTypes() {
        return EnumSet.allOf(Direction.class);
    }

    // Audio targets get their own view; anything else is resolved by the superclass.
    @Override
    protected ResolvedView resolveView(final Object obj) {
        if (obj instanceof AudioRoutingTarget) {
            return new AudioTargetView(((AudioRoutingTarget)obj).getTarget());
        }
        return super.resolveView(obj);
    }

    @Override
    protected ResolvedView resolveViewOf(final Object obj) {
        return resolveView(obj);
    }

    @Override
    public String getIconName(final Object widget) {
        // Null is tested first, so a missing target gets the "none" icon and never reaches super.
        if (widget == null) {
            return "routing_none.svg";
        } else if (widget instanceof AudioRoutingTarget) {
            return "routing_audio.svg";
        } else {
            return super.getIconName(widget);
        }
    }

    /**
     * Creates a selector for the given source and initializes it.
     *
     * @param source the routing source
     * @return the new selector
     */
    public static RoutingSelector create(final RoutingSource source) {
        // initialize must run before onInit, because onInit attaches the source only when it has
        // already been set.
        final RoutingSelector rt = new RoutingSelector();
        // Finally, initialize the object and return it.
        rt.initialize(source);
        rt.onInit();
        assert Checks.verify(rt.hasValidState());
        return rt;
    }

    /**
     * Initializes this instance to the specified source.
     */
    protected final void initialize(final RoutingSource source) {
        // Resets first, so state from the base is cleared before the source and category are
        // applied. The source must return a CategoryAdapter, or the cast fails.
        super.reset();
        setSource(source);
        setCategory(((CategoryAdapter)source.getAdapter(CategoryAdapter.class)).getCategory());
        setAvailable(true);
        String name = getRoutingName();
        boolean nameMayBeEmpty = source.allowsEmptyName();
        configure(name, nameMayBeEmpty);
    }
}
