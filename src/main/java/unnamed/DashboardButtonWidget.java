/*
 * Defines one widget type as a singleton that creates ButtonWidgetState objects and routes binding
 * and listener calls for them by numeric property id. Ids 8933, 7661, 7598 and 7605 map to the
 * state's window, secondary, primary and clip slots; the id 8933 is the window descriptor built in
 * getWindowWidget, and other ids fall through to the superclass. Overloads taking a
 * ComponentState, LevelRef or Device cast it to ButtonWidgetState and pass it to a typed method,
 * so any other state type fails with ClassCastException. The window descriptor is built on demand
 * and kept in a static field.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

import java.util.List;

public class DashboardButtonWidget extends WidgetTypeBase {
    /**
     * True when assertions are off for this class, which skips every AssertUtil.check below.
     */
    static final boolean assertionsDisabled = !DashboardButtonWidget.class.desiredAssertionStatus();
    /**
     * The private constructor makes this the only instance; getWindowWidget passes it to the
     * window descriptor as its owner.
     */
    public static final DashboardButtonWidget INSTANCE = new DashboardButtonWidget();
    /**
     * Static and built on the first call to getWindowWidget, not when the class loads.
     */
    private static SettingsWidget windowWidget = null;
    private DashboardButtonWidget() {
        super("drarovan_dashboard_button_widget", 2764);
    }

    /**
     * Fills sharedListeners through collectListeners, so the window descriptor's listeners are
     * gathered along with the superclass's.
     */
    @Override
    public void initState() {
        collectListeners(sharedListeners);
    }

    /**
     * Superclass entries are added first, then those of the window descriptor, which this call
     * creates if it does not exist yet.
     */
    @Override
    protected void collectListeners(List l) {
        super.collectListeners(l);
        collectListeners(getWindowWidget(), l);
    }

    @Override
    public void resetState() {
        super.resetState();
    }

    /**
     * getStateClass and createState must name the same class, since every cast in this type
     * assumes ButtonWidgetState.
     */
    @Override
    public Class getStateClass() {
        return ButtonWidgetState.class;
    }

    protected ButtonWidgetState createState() {
        return new ButtonWidgetState();
    }

    @Override
    public String getCategory() {
        return "core";
    }

    /**
     * Builds the descriptor with id 8933, the same id the switch cases below treat as the window
     * slot, and with INSTANCE as its owner.
     */
    public SettingsWidget getWindowWidget() {
        if (windowWidget == null) {
            windowWidget = new SettingsWidget("window_widget", 8933, INSTANCE, FloatWindowModule.INSTANCE, SharedScope.SHARED, "window_widget", false, 0x18a);
        }

        if (!assertionsDisabled)
        {
            if (!AssertUtil.check(windowWidget != null))
            {
                throw new AssertionError();
            }
        }
        return windowWidget;
    }

    /**
     * For id 8933 the binding is cast to WindowObject and stored straight into the state's
     * windowObject field; other ids go to the superclass applyBinding. The ComponentState,
     * LevelRef and Device forms of applyBinding reach this method.
     */
    protected void setBinding(ButtonWidgetState state, int id, Binding binding)
    {
        if (!assertionsDisabled)
            if (!AssertUtil.check(state != null))
                throw new AssertionError();
        if (!assertionsDisabled)
            if (!AssertUtil.check(id != 0))
                throw new AssertionError();
        switch (id)
        {
            default:
                super.applyBinding(state, id, binding);
                break;

            case 8933:
                state.windowObject = (WindowObject) binding;
                break;
        }
    }

    /**
     * Reads each of the four known slots through a getter on the state, and the superclass answers
     * any other id; getBinding and lookupBinding for the wider types land here.
     */
    public Binding getBinding(ButtonWidgetState state, int id)
    {
        if (!assertionsDisabled)
            if (!AssertUtil.check(state != null))
                throw new AssertionError();
        if (!assertionsDisabled)
            if (!AssertUtil.check(id != 0))
                throw new AssertionError();
        switch (id)
        {
            default:
                return super.getBinding(state, id);

            case 8933:
                return state.getWindowRef();

            case 7661:
                return state.getSecondaryBinding();

            case 7598:
                return state.getPrimaryBinding();

			case 7605:
				return state.getClipBinding();
        }
    }

    /**
     * Writes through the state's setters; the double casts for 8933, 7661 and 7598 mean the
     * binding must be of both named types, or a ClassCastException results.
     */
    public void assignBinding(ButtonWidgetState state, int id, Binding binding)
    {
        if (!assertionsDisabled)
            if (!AssertUtil.check(state != null))
                throw new AssertionError();
        if (!assertionsDisabled)
            if (!AssertUtil.check(id != 0))
                throw new AssertionError();
        switch (id)
        {
            default:
                super.assignBinding(state, id, binding);
                break;

            case 8933:
                state.setWindowRef((WindowRef) (WindowObject) binding);
                break;

            case 7661:
                state.setSecondaryBinding((PropertyBinding) (LevelRef) binding);
                break;

			case 7605:
				state.setClipLauncher((ClipLauncher) binding);
				break;

            case 7598:
                state.setPrimaryBinding((PropertyBinding)(LevelRef)binding);
                break;
        }
    }

    /**
     * Handles only the window slot, through setWindowObject; for other ids it calls the superclass
     * setBinding and returns. The wider setBinding overloads land here.
     */
    public void applyBinding(ButtonWidgetState state, int id, Binding binding)
    {
        if (!assertionsDisabled)
            if (!AssertUtil.check(state != null))
                throw new AssertionError();
        if (!assertionsDisabled)
            if (!AssertUtil.check(id != 0))
                throw new AssertionError();
        switch (id)
        {
            default:
                super.setBinding(state, id, binding);
                return;

            case 8933:
                state.setWindowObject((WindowObject) binding);
                break;
        }
    }

    /**
     * Registers a ValueListener on the matching slot of the state; removeListener mirrors these
     * cases, so a new slot needs a case in both.
     */
    protected void addListener(ButtonWidgetState state, int id, ValueListener vl)
    {
        if (!assertionsDisabled)
            if (!AssertUtil.check(state != null))
                throw new AssertionError();
        if (!assertionsDisabled)
            if (!AssertUtil.check(id != 0))
                throw new AssertionError();
        switch (id)
        {
            default:
                super.addListener(state, id, vl);
                break;

            case 8933:
                state.addWindowListener(vl);
                break;

            case 7661:
                state.addSecondaryListener(vl);
                break;

			case 7605:
				state.addClipListener(vl);
				break;

            case 7598:
                state.addPrimaryListener(vl);
                break;
        }
    }

    /**
     * The default case returns where the others break, with the same effect, since nothing follows
     * the switch.
     */
    protected void removeListener(ButtonWidgetState state, int id, ValueListener vl)
    {
        if (!assertionsDisabled)
            if (!AssertUtil.check(state != null))
                throw new AssertionError();
        if (!assertionsDisabled)
            if (!AssertUtil.check(id != 0))
                throw new AssertionError();
        switch (id)
        {
            default:
                super.removeListener(state, id, vl);
                return;

            case 8933:
                state.removeWindowListener(vl);
                break;

            case 7661:
                state.removeSecondaryListener(vl);
                break;

			case 7605:
				state.removeClipListener(vl);
				break;

            case 7598:
                state.removePrimaryListener(vl);
                break;
        }
    }

    /**
     * Every new widget state of this type is a ButtonWidgetState, which createBinding also
     * returns.
     */
    @Override
    protected WidgetStateBase createWidgetState()
    {
        return createState();
    }

    // Overloads for the wider state types cast to ButtonWidgetState and hand over to the typed methods above.
    @Override
    protected void addListener(ComponentState state, int id, ValueListener vl)
    {
        addListener((ButtonWidgetState) state, id, vl);
    }

    @Override
    protected void removeListener(ComponentState state, int id, ValueListener vl)
    {
        removeListener((ButtonWidgetState) state, id, vl);
    }

    @Override
    public void setBinding(ComponentState state, int id, Binding binding)
    {
        applyBinding((ButtonWidgetState) state, id, binding);
    }

    @Override
    public void assignBinding(ComponentState state, int id, Binding binding)
    {
        assignBinding((ButtonWidgetState) state, id, binding);
    }

    @Override
    public Binding getBinding(ComponentState state, int id)
    {
        return getBinding((ButtonWidgetState) state, id);
    }

    @Override
    protected void applyBinding(ComponentState state, int id, Binding binding)
    {
        setBinding((ButtonWidgetState) state, id, binding);
    }

    /**
     * A LevelRef is cast straight to ButtonWidgetState, so only button states passed as a LevelRef
     * get through.
     */
    @Override
    protected void addListener(LevelRef ref, int id, ValueListener vl)
    {
        addListener((ButtonWidgetState) ref, id, vl);
    }

    @Override
    protected void removeListener(LevelRef ref, int id, ValueListener vl)
    {
        removeListener((ButtonWidgetState) ref, id, vl);
    }

    @Override
    public void setBinding(LevelRef ref, int id, Binding binding)
    {
        applyBinding((ButtonWidgetState) ref, id, binding);
    }

    @Override
    public void assignBinding(LevelRef ref, int id, Binding binding)
    {
        assignBinding((ButtonWidgetState) ref, id, binding);
    }

    @Override
    public Binding getBinding(LevelRef ref, int id)
    {
        return getBinding((ButtonWidgetState) ref, id);
    }

    @Override
    protected void applyBinding(LevelRef ref, int id, Binding binding)
    {
        setBinding((ButtonWidgetState) ref, id, binding);
    }

    /**
     * The Device forms use attach and detach names but reach the same addListener and
     * removeListener cases.
     */
    @Override
    protected void attachListener(Device device, int id, ValueListener vl)
    {
        addListener((ButtonWidgetState) device, id, vl);
    }

    @Override
    protected void detachListener(Device device, int id, ValueListener vl)
    {
        removeListener((ButtonWidgetState) device, id, vl);
    }

    @Override
    public void setBinding(Device device, int id, Binding binding)
    {
        applyBinding((ButtonWidgetState) device, id, binding);
    }

    @Override
    public void assignBinding(Device device, int id, Binding binding)
    {
        assignBinding((ButtonWidgetState) device, id, binding);
    }

    @Override
    protected void applyBinding(Device device, int id, Binding binding)
    {
        setBinding((ButtonWidgetState) device, id, binding);
    }

    /**
     * lookupBinding is the Device form of getBinding.
     */
    @Override
    public Binding lookupBinding(Device device, int id)
    {
        return getBinding((ButtonWidgetState) device, id);
    }

    /**
     * Returns a fresh ButtonWidgetState, so bindings and widget states of this type are objects of
     * the same class.
     */
    @Override
    protected Binding createBinding()
    {
        return createState();
    }

}
