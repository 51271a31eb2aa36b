/*
 * A singleton parameterized device type whose instances are ChainSelectorState. It adds one index
 * parameter, id 7345, after the base class's parameters, and marks both the type and that
 * parameter "not_engine". The generic accessors that take a ModelObject cast it to
 * ChainSelectorState and forward to typed methods that switch on the parameter id. Id 7345 is
 * handled here against the state's index value, and any other id goes to the superclass version.
 * Because the default branches call super rather than the overridden generic methods, they never
 * loop back into this class.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ModelObject;

import unnamed.Checks;
import unnamed.IndexValue;
import unnamed.NumericValue;
import unnamed.ParamKind;
import unnamed.SettingsWidget;
import unnamed.SharedScope;
import unnamed.ValueListener;

public class ChainSelectorPreset
    extends ParameterizedDeviceBase {
  /**
   * The constructor is private, so this eagerly built object is the only instance.
   */
  public static final ChainSelectorPreset INSTANCE =
      new ChainSelectorPreset();
  /**
   * Built lazily by getIndexValueParam and then shared by every caller.
   */
  private static SettingsWidget indexValueParam =
      null;

  private ChainSelectorPreset() {
    super("chain_selector_preset", 2043);
  }

  @Override
  public void initParameters() {
    // Fills the inherited PARAMETERS list through the override below.
    collectParameters(PARAMETERS);
  }

  @Override
  protected void collectParameters(List sink) {
    // The base parameters are added first, so the index parameter always comes after them in the
    // sink.
    super.collectParameters(sink);
    addParameter(getIndexValueParam(),
                                          sink);
    setAttribute(
        "not_engine", Boolean.TRUE);
  }

  @Override
  public void finishParameters() {
    super.finishParameters();
  }

  @Override
  public Class getInstanceClass() {
    return ChainSelectorState.class;
  }

  /**
   * createInstance delegates here, so overriding this changes what instances the type produces.
   */
  protected ChainSelectorState createState() {
    return new ChainSelectorState();
  }

  @Override
  public boolean isEngineType() {
    return false;
  }

  @Override
  public String getCategory() {
    return "device";
  }

  public SettingsWidget getIndexValueParam() {
    // The first call builds the widget with id 7345, the same id the switch cases below test for.
    // Later calls return the cached widget.
    if (ChainSelectorPreset.indexValueParam == null) {
      ChainSelectorPreset.indexValueParam =
          new SettingsWidget(
              "index_value_preset", 7345,
              ChainSelectorPreset.INSTANCE,
              ParamKind.INDEX,
              SharedScope.STRONG, "index_value_preset", true, 0x18a);
      ChainSelectorPreset.indexValueParam.putAttribute(
          "not_engine", Boolean.TRUE);
    }
    assert Checks.verify(
        ChainSelectorPreset.indexValueParam != null);
    return ChainSelectorPreset.indexValueParam;
  }

  /**
   * Writes the field directly, whereas applyParamValue goes through setIndexValue.
   */
  protected void assignParamObject(ChainSelectorState deviceInstance, int paramId, Binding value) {
    assert Checks.verify(deviceInstance != null);
    assert Checks.verify(paramId != 0);
    switch (paramId) {
      case 7345:
        deviceInstance.indexValue =
            (IndexValue) value;
        break;
      default:
        super.assignParam(deviceInstance, paramId, value);
    }
  }

  public Binding getParamValue(ChainSelectorState deviceInstance, int paramId) {
    assert Checks.verify(deviceInstance != null);
    assert Checks.verify(paramId != 0);
    switch (paramId) {
      case 7345:
        return deviceInstance.getIndexValue();
      default:
        return super.getParam(deviceInstance, paramId);
    }
  }

  /**
   * The value must be an IndexValue, or the cast throws ClassCastException. It is then passed to
   * the setter as a NumericValue.
   */
  public void applyParamValue(ChainSelectorState deviceInstance, int paramId, Binding value) {
    assert Checks.verify(deviceInstance != null);
    assert Checks.verify(paramId != 0);
    switch (paramId) {
      case 7345:
        deviceInstance.setIndexValue(
            (NumericValue)
                ((IndexValue) value));
        break;
      default:
        super.applyParam(deviceInstance, paramId, value);
    }
  }

  public void writeParamValue(ChainSelectorState deviceInstance, int paramId, Binding value) {
    assert Checks.verify(deviceInstance != null);
    assert Checks.verify(paramId != 0);
    switch (paramId) {
      case 7345:
        deviceInstance.writeIndexValue(
            (IndexValue) value);
        break;
      default:
        super.writeParam(deviceInstance, paramId, value);
    }
  }

  protected void addParamListener(ChainSelectorState deviceInstance, int paramId, ValueListener l) {
    assert Checks.verify(deviceInstance != null);
    assert Checks.verify(paramId != 0);
    switch (paramId) {
      case 7345:
        deviceInstance.addIndexValueListener(l);
        break;
      default:
        super.attachListener(deviceInstance, paramId, l);
    }
  }

  protected void removeParamListener(ChainSelectorState deviceInstance, int paramId, ValueListener l) {
    assert Checks.verify(deviceInstance != null);
    assert Checks.verify(paramId != 0);
    switch (paramId) {
      case 7345:
        deviceInstance.removeIndexValueListener(l);
        break;
      default:
        super.detachListener(deviceInstance, paramId, l);
    }
  }

  /**
   * The generic overrides below cast to ChainSelectorState, so passing any other ModelObject
   * throws ClassCastException.
   */
  @Override
  protected void detachListener(ModelObject deviceInstance, int paramId, ValueListener l) {
    removeParamListener(
        (ChainSelectorState) deviceInstance,
        paramId, l);
  }

  @Override
  protected void attachListener(ModelObject deviceInstance, int paramId, ValueListener l) {
    addParamListener(
        (ChainSelectorState) deviceInstance,
        paramId, l);
  }

  @Override
  public void writeParam(ModelObject deviceInstance, int paramId, Binding val) {
    writeParamValue(
        (ChainSelectorState) deviceInstance, paramId,
        val);
  }

  @Override
  public void applyParam(ModelObject deviceInstance, int paramId, Binding val) {
    applyParamValue(
        (ChainSelectorState) deviceInstance, paramId,
        val);
  }

  @Override
  protected void assignParam(ModelObject deviceInstance, int paramId, Binding obj) {
    assignParamObject(
        (ChainSelectorState) deviceInstance, paramId,
        obj);
  }

  @Override
  public Binding getParam(ModelObject deviceInstance, int paramId) {
    return getParamValue(
        (ChainSelectorState) deviceInstance, paramId);
  }

  @Override
  protected Binding createInstance() {
    return createState();
  }

}
