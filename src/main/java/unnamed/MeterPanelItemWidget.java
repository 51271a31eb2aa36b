/*
 * Singleton type descriptor, placed under the path "core/device/panel/display", that carries four
 * double parameters: value, offset, min_bound and max_bound, each identified by a numeric id.
 * Parameter definitions are built lazily into static fields, and collect lists them after the
 * parent's definitions. Bindings created for this type are ParameterView instances. The id-keyed
 * methods send reads, writes, pushes and listener changes to the matching ParameterView member and
 * pass unknown ids to the parent. The LevelRef and Device overloads cast their argument to
 * ParameterView and call the typed versions.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import java.util.List;

public class MeterPanelItemWidget extends TypeInfo {

    public static final MeterPanelItemWidget INSTANCE;
    private static SettingsWidget itemDef;
    private static DoubleParameter valueDef;
    private static DoubleParameter offsetDef;
    private static DoubleParameter minBoundDef;
    private static DoubleParameter maxBoundDef;
    /**
     * True when assertions are off for this class, which skips every AssertUtil.check below.
     */
    static final boolean assertionsDisabled;

    static {
        assertionsDisabled = !MeterPanelItemWidget.class.desiredAssertionStatus();
        // INSTANCE is created before the definition fields are set to null below. Any definition
        // built during construction would therefore be discarded and rebuilt on the first getter
        // call.
        INSTANCE = new MeterPanelItemWidget();
        itemDef = null;
        valueDef = null;
        offsetDef = null;
        minBoundDef = null;
        maxBoundDef = null;
    }

    private MeterPanelItemWidget() {
        super("meter_panel_item_widget", 2552);
    }

    @Override
    public void setup() {
        // Registers this type with TypeInfo.PARENT_TYPE.
        register(TypeInfo.PARENT_TYPE);
    }

    @Override
    protected void collect(List list) {
        // Appends the definitions in a fixed order (value, offset, min_bound, max_bound) after
        // those the parent collects. Calling this builds any definition not yet built.
        super.collect(list);
        collect(getValueDef(), list);
        collect(getOffsetDef(), list);
        collect(getMinBoundDef(), list);
        collect(getMaxBoundDef(), list);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    /**
     * Matches the class of the bindings that newState creates.
     */
    @Override
    public Class getViewClass() {
        return ParameterView.class;
    }

    @Override
    protected Binding createBinding() {
        // Each binding is a new ParameterView from newState. A subclass can override newState to
        // supply a subtype, and the casts in the dispatch methods still accept it.
        return newState();
    }

    protected ParameterView newState() {
        return new ParameterView();
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public String getPath() {
        return "core/device/panel/display";
    }

    @Override
    public SettingsWidget getItemWidget() {
        // Built once on the first call, with the not_engine property set to TRUE on the same
        // instance; later calls return that cached widget.
        if(itemDef == null) {
            itemDef = new SettingsWidgetImpl("item", 8934, INSTANCE, "float_core.meter_panel_item", "item", false, 264);
            itemDef.setProperty("not_engine", Boolean.TRUE);
        }
        if(!assertionsDisabled && !AssertUtil.check(itemDef != null)) {
            throw new AssertionError();
        }
        else {
            return itemDef;
        }
    }

    public DoubleParameter getValueDef() {
        // Created on the first call and cached. Id 8741 is the key that storeValue, loadValue,
        // applyValue, pushValue and the listener methods use for this parameter; the four getters
        // share this pattern with ids 8741 to 8744 and a 0.0 default.
        if(valueDef == null)
            valueDef = new DoubleParameter("value", 8741, INSTANCE, 0.0D, 394, null, null);
        if(!assertionsDisabled && !AssertUtil.check(valueDef != null)) {
            throw new AssertionError();
        }
        else {
            return valueDef;
        }
    }

    public DoubleParameter getOffsetDef() {
        // Id 8742 is matched to the ParameterView offset in the dispatch methods.
        if(offsetDef == null)
            offsetDef = new DoubleParameter("offset", 8742, INSTANCE, 0.0D, 394, null, null);
        if(!assertionsDisabled && !AssertUtil.check(offsetDef != null)) {
            throw new AssertionError();
        }
        else {
            return offsetDef;
        }
    }

    public DoubleParameter getMinBoundDef() {
        // Id 8743 is matched to the ParameterView minimum bound.
        if(minBoundDef == null)
            minBoundDef = new DoubleParameter("min_bound", 8743, INSTANCE, 0.0D, 394, null, null);
        if(!assertionsDisabled && !AssertUtil.check(minBoundDef != null)) {
            throw new AssertionError();
        }
        else {
            return minBoundDef;
        }
    }

    public DoubleParameter getMaxBoundDef() {
        // Id 8744 is matched to the ParameterView maximum bound.
        if(maxBoundDef == null)
            maxBoundDef = new DoubleParameter("max_bound", 8744, INSTANCE, 0.0D, 394, null, null);
        if(!assertionsDisabled && !AssertUtil.check(maxBoundDef != null)) {
            throw new AssertionError();
        }
        else {
            return maxBoundDef;
        }
    }

    /**
     * Writes the field directly instead of calling a setter, unlike applyValue. Ids outside 8741
     * to 8744, including 7604, go to the parent, and an id of 0 fails the assertion. For example,
     * storeValue(view, 8742, 1.5) sets view.offset to 1.5.
     */
    protected void storeValue(ParameterView parameterview, int i, double value) {
        if(!assertionsDisabled && !AssertUtil.check(parameterview != null)) {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !AssertUtil.check(i != 0)) {
            throw new AssertionError();
        }
        switch(i) {
            case 8741:
                parameterview.value = value;
                break;
            case 8742:
                parameterview.offset = value;
                break;
            case 8743:
                parameterview.minBound = value;
                break;
            case 8744:
                parameterview.maxBound = value;
                break;
            default:
                super.storeValue(parameterview, i, value);
                break;
        }
    }

    /**
     * Id 7604 reads the view's level, which has no definition in this class, and 8741 to 8744 read
     * through the view's getters. Any other id, such as 9000, is answered by the parent.
     */
    public double loadValue(ParameterView parameterview, int i) {
        if(!assertionsDisabled && !AssertUtil.check(parameterview != null)) {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !AssertUtil.check(i != 0)) {
            throw new AssertionError();
        }
        switch(i) {
            case 7604:
                return parameterview.getLevel();
            case 8741:
                return parameterview.getValue();
            case 8742:
                return parameterview.getOffset();
            case 8743:
                return parameterview.getMinBound();
            case 8744:
                return parameterview.getMaxBound();
            default:
                return super.loadValue(parameterview, i);
        }
    }

    /**
     * Goes through the ParameterView setters, so whatever those setters do also runs here. Id 7604
     * sets the level.
     */
    public void applyValue(ParameterView parameterview, int i, double value) {
        if(!assertionsDisabled && !AssertUtil.check(parameterview != null)) {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !AssertUtil.check(i != 0)) {
            throw new AssertionError();
        }
        switch(i) {
            case 7604:
                parameterview.setLevel(value);
                break;
            case 8741:
                parameterview.setValue(value);
                break;
            case 8742:
                parameterview.setOffset(value);
                break;
            case 8743:
                parameterview.setMinBound(value);
                break;
            case 8744:
                parameterview.setMaxBound(value);
                break;
            default:
                super.applyValue(parameterview, i, value);
                break;
        }
    }

    /**
     * Routes to the view's push methods. Id 7604 is not handled here and falls through to the
     * parent, as it does in storeValue.
     */
    public void pushValue(ParameterView parameterview, int i, double value) {
        if(!assertionsDisabled && !AssertUtil.check(parameterview != null)) {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !AssertUtil.check(i != 0)) {
            throw new AssertionError();
        }
        switch(i) {
            case 8741:
                parameterview.pushValue(value);
                break;
            case 8742:
                parameterview.pushOffset(value);
                break;
            case 8743:
                parameterview.pushMinBound(value);
                break;
            case 8744:
                parameterview.pushMaxBound(value);
                break;
            default:
                super.pushValue(parameterview, i, value);
                break;
        }
    }

    /**
     * Listener registration covers the level id 7604 as well as the four parameters, and other ids
     * go to the parent.
     */
    public void addListener(ParameterView parameterview, int i, ValueListener listener) {
        if(!assertionsDisabled && !AssertUtil.check(parameterview != null)) {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !AssertUtil.check(i != 0)) {
            throw new AssertionError();
        }
        switch(i) {
            case 7604:
                parameterview.addLevelListener(listener);
                break;
            case 8741:
                parameterview.addValueListener(listener);
                break;
            case 8742:
                parameterview.addOffsetListener(listener);
                break;
            case 8743:
                parameterview.addMinBoundListener(listener);
                break;
            case 8744:
                parameterview.addMaxBoundListener(listener);
                break;
            default:
                super.addListener(parameterview, i, listener);
                break;
        }
    }

    /**
     * Mirror of addListener, using the same id set.
     */
    public void removeListener(ParameterView parameterview, int i, ValueListener listener) {
        if(!assertionsDisabled && !AssertUtil.check(parameterview != null)) {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !AssertUtil.check(i != 0)) {
            throw new AssertionError();
        }
        switch(i) {
            case 7604:
                parameterview.removeLevelListener(listener);
                break;
            case 8741:
                parameterview.removeValueListener(listener);
                break;
            case 8742:
                parameterview.removeOffsetListener(listener);
                break;
            case 8743:
                parameterview.removeMinBoundListener(listener);
                break;
            case 8744:
                parameterview.removeMaxBoundListener(listener);
                break;
            default:
                super.removeListener(parameterview, i, listener);
                break;
        }
    }

    /**
     * Throws ClassCastException when levelref is not a ParameterView, and the same holds for every
     * overload below.
     */
    @Override
    public void removeListener(LevelRef levelref, int i, ValueListener listener) {
        removeListener((ParameterView)levelref, i, listener);
    }

    @Override
    public void addListener(LevelRef levelref, int i, ValueListener listener) {
        addListener((ParameterView)levelref, i, listener);
    }

    @Override
    public void pushValue(LevelRef levelref, int i, double value) {
        pushValue((ParameterView)levelref, i, value);
    }

    @Override
    public void applyValue(LevelRef levelref, int i, double value) {
        applyValue((ParameterView)levelref, i, value);
    }

    @Override
    public double loadValue(LevelRef levelref, int i) {
        return loadValue((ParameterView)levelref, i);
    }

    @Override
    protected void storeValue(LevelRef levelref, int i, double value) {
        storeValue((ParameterView)levelref, i, value);
    }

    /**
     * The Device overloads follow the same cast-then-dispatch pattern as the LevelRef ones above.
     */
    @Override
    public void removeListener(Device device, int i, ValueListener listener) {
        removeListener((ParameterView)device, i, listener);
    }

    @Override
    public void addListener(Device device, int i, ValueListener listener) {
        addListener((ParameterView)device, i, listener);
    }

    @Override
    public void pushValue(Device device, int i, double value) {
        pushValue((ParameterView)device, i, value);
    }

    @Override
    public void applyValue(Device device, int i, double value) {
        applyValue((ParameterView)device, i, value);
    }

    @Override
    protected void storeValue(Device device, int i, double value) {
        storeValue((ParameterView)device, i, value);
    }

    /**
     * Casts to ParameterView and reads through the typed loadValue, so id 7604 is handled here
     * too.
     */
    @Override
    public double loadValue(Device device, int i) {
        return loadValue((ParameterView)device, i);
    }

}
