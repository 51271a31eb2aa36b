/*
 * Base for the routing selector: it keeps an enabled flag, the routing source it is bound to and a
 * lazily built expression context. A source is stored by setSource, announced through
 * onSourceAttached when onInit runs and withdrawn through onSourceDetached in dispose. The source
 * must therefore be set before onInit for the attach hook to fire. Changes to the enabled flag
 * reach listeners held in a static map keyed by widget, and expressions see the selector's value
 * under the name chain. The remaining overrides return RoutingSelectorType.INSTANCE or the node it
 * holds for this widget.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanPropertyRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectPropertyRef;
import com.drarovan.ramona.core.PropertyRef;
import com.drarovan.ramona.expression.eval.EvaluationContext;

import java.util.HashMap;

/**
 * Base class for {@link RoutingSelector}.
 */
public abstract class RoutingSelectorBase extends SelectorWidget implements RoutingSelectorApi {
    /**
     * Starts true, so a new selector stays enabled until setEnabled(false) is called.
     */
    protected boolean enabled = true;

    protected RoutingSelectorBase() {
    }

    /**
     * Null until setSource runs and null again after dispose. checkInvariants requires a value
     * here whenever isSourceBound() is true.
     */
    protected RoutingSource source;

    @Override
    public void onInit() {
        super.onInit();
        // A selector without a source runs only the superclass initialization.
        if (source != null) {
            onSourceAttached(source);
        }
    }

    protected final void setSource(final RoutingSource source) {
        // A null source is caught only when assertions are enabled.
        assert AssertUtil.check(source != null);
        this.source = source;
    }

    @Override
    public void dispose() {
        assert AssertUtil.check(!isDisposed());
        if (source != null) {
            // The hook runs before the field is cleared, so it still receives the source.
            onSourceDetached(source);
            source = null;
        }
        if (listeners != null) {
            listeners.remove(this);
        }

        super.dispose();
    }

    public RoutingSelector getNode() {
        return (RoutingSelector)RoutingSelectorType.INSTANCE.getNodeFor(this);
    }

    public RoutingSelectorType getWidgetType() {
        return RoutingSelectorType.INSTANCE;
    }

    @Override
    public PropertyRef getPresenter() {
        // Builds a new value property reference on each call, so two calls return different
        // objects.
        return createValueView();
    }

    protected void onSourceAttached(final RoutingSource source) {
        assert source != null;
    }

    protected void onSourceDetached(final RoutingSource source) {
        assert source != null;
    }

    public RoutingSource getSource() {
        return source;
    }

    public ObjectPropertyRef createValueView() {
        assert AssertUtil.check(isValid());
        return new ObjectPropertyRef(this, getWidgetType().getValueKind());
    }

    public BooleanPropertyRef createRangeView() {
        assert AssertUtil.check(isValid());
        return new BooleanPropertyRef(this, getWidgetType().getParamKind());
    }

    public boolean isEnabled() {
        assert AssertUtil.check(isValid());
        return enabled;
    }

    public void setEnabled(final boolean value) {
        assert isValid();
        setEnabledChecked(value);
    }

    protected void setEnabledChecked(final boolean value) {
        assert isValid();
        if (value != enabled) {
            final boolean oldValue = enabled;
            enabled = value;
            onEnabledChanging(oldValue);
            if (listeners != null) {
                final ListenerList s = (ListenerList)listeners.get(this);
                if (s != null) {
                    // Listeners learn of the enabled change through the range view, a
                    // BooleanPropertyRef of the type's param kind, not through the value view.
                    s.fireValueChanged(createRangeView(), value, oldValue);
                }
            }
        }
    }

    protected void onEnabledChanging(final boolean value) {
        assert AssertUtil.check(isValid());
    }

    /**
     * Static and shared by all selectors, mapping each one to its ListenerList. An entry goes away
     * when its last listener is removed or its selector is disposed.
     */
    private static HashMap listeners; // Lazy-initialized

    public void addListener(final ValueListener listener) {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isValid());
        assert AssertUtil.check(!isDisposed());
        if (listeners == null) {
            listeners = new HashMap();
        }
        ListenerList s = (ListenerList)listeners.get(this);
        if (s == null) {
            s = new ListenerList();
            listeners.put(this, s);
        }
        s.addListener(listener);
    }

    public void removeListener(final ValueListener listener) {
        assert AssertUtil.check(isValid());
        assert AssertUtil.check(listeners != null);
        if (listeners != null) {
            final ListenerList s = (ListenerList)listeners.get(this);
            if (s != null) {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) {
                    listeners.remove(this);
                }
            }
        }
    }

    @Override
    public boolean supportsExpressions() {
        return true;
    }

    private EvaluationContext expressionContext;

    @Override
    public EvaluationContext getExpressionContext() {
        assert hasExpressionContext();
        assert supportsExpressions();
        // Built on the first request and reused until onExpressionReset clears it.
        if (expressionContext == null) {
            expressionContext = createExpressionContext();
        }
        return expressionContext;
    }

    @Override
    protected void onExpressionReset() {
        assert supportsExpressions();
        super.onExpressionReset();
        // Clearing after the superclass reset makes the next getExpressionContext call build a
        // fresh context.
        expressionContext = null;
    }

    @Override
    protected void populateExpressionContext(final EvaluationContext ctx) {
        super.populateExpressionContext(ctx);
        // Expressions evaluated in this context can refer to the selector's value by the name
        // chain.
        ctx.define("chain", createValueView());
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        // A source-bound selector must have a source; an unbound one passes whatever its source
        // is.
        assert AssertUtil.check(isSourceBound() ? getSource() != null : true);
    }

    // Inherited accessors, narrowed to this widget's own type and node.
    @Override
    public SelectorWidgetType getWidgetType2() {
        return getWidgetType();
    }

    @Override
    public SelectorWidget getNode2() {
        return getNode();
    }

    @Override
    public ChildTypeInfo getParamType() {
        return getWidgetType();
    }

    @Override
    public Device getTrackView() {
        return getNode();
    }

    @Override
    public ChooserWidgetType getNodeType() {
        return getWidgetType();
    }

    @Override
    public ChooserWidget getNodeView() {
        return getNode();
    }

    @Override
    public SuffixKind getPortType() {
        return getWidgetType();
    }

    @Override
    public LevelRef getPortView() {
        return getNode();
    }

    @Override
    public DepthKindRef getSlotType() {
        return getWidgetType();
    }

    @Override
    public DepthRef getSlotView() {
        return getNode();
    }

    @Override
    public Binding getRootView() {
        return getNode();
    }

    @Override
    public AvailIdSet getRootType() {
        return getWidgetType();
    }

    @Override
    public Object clone() {
        // Returns the node itself, not a new copy.
        return getNode();
    }
}
