/*
 * Singleton spec for preset library location items, marked as not saved in the project. It adds
 * two string parameters, vendor_name and device_name, each created on first use. String reads and
 * writes are routed by parameter id to PresetLocationItem fields, and the generic Device and
 * ParameterChannel overloads only cast and delegate to the typed ones. Ids it does not handle fall
 * through to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import java.util.List;

public class PresetLibraryLocationParam extends ParameterSpec {
	public static final PresetLibraryLocationParam INSTANCE = new PresetLibraryLocationParam();
	/**
	 * Static and shared by every caller; stays null until its getter first runs.
	 */
	private static StringParameter vendorNameParam = null;
	private static StringParameter deviceNameParam = null;

	private PresetLibraryLocationParam() {
		super("APPD_preset_library_location", 3413);
	}

	@Override
	public void initialize() {
		setBaseType(ParameterSpec.BASE_TYPE);
	}

	@Override
	protected void addParams(final List list) {
		super.addParams(list);
		// Parameters register in order: superclass ones first, then vendor name, then device name.
		addParam(getVendorNameParam(), list);
		addParam(getDeviceNameParam(), list);
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public Class getStateClass() {
		return PresetLocationItem.class;
	}

	protected PresetLocationItem createState() {
		return new PresetLocationItem();
	}

	@Override
	public boolean isSavedInProject() {
		return false;
	}

	public StringParameter getVendorNameParam() {
		if (PresetLibraryLocationParam.vendorNameParam == null) {
			// Id 10234 must match the case in setStringValue and getStringValue, or values for
			// this parameter fall through to the superclass.
			PresetLibraryLocationParam.vendorNameParam = new StringParameter("vendor_name", 10234, PresetLibraryLocationParam.INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
		}
		assert FloatLibrary.isFeatureEnabled(PresetLibraryLocationParam.vendorNameParam != null);
		return PresetLibraryLocationParam.vendorNameParam;
	}

	public StringParameter getDeviceNameParam() {
		if (PresetLibraryLocationParam.deviceNameParam == null) {
			PresetLibraryLocationParam.deviceNameParam = new StringParameter("device_name", 10235, PresetLibraryLocationParam.INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
		}
		assert FloatLibrary.isFeatureEnabled(PresetLibraryLocationParam.deviceNameParam != null);
		return PresetLibraryLocationParam.deviceNameParam;
	}

	protected void setStringValue(final PresetLocationItem source, final int paramID, final String value) {
		assert FloatLibrary.isFeatureEnabled(source != null);
		// A null source and id 0 are rejected only when Java assertions are enabled.
		assert FloatLibrary.isFeatureEnabled(paramID != 0);
		// Writes go straight to fields, while reads use getters; for example, id 10235 sets
		// deviceName and id 5009 sets primaryText.
		switch (paramID) {
			case 5009:
				source.primaryText = value;
				return;
			case 5010:
				source.secondaryText = value;
				return;
			case 10234:
				source.vendorName = value;
				return;
			case 10235:
				source.deviceName = value;
				return;
			default:
				super.setStringValue(source, paramID, value);
				return;
		}
	}

	public String getStringValue(final PresetLocationItem source, final int paramID) {
		assert FloatLibrary.isFeatureEnabled(source != null);
		assert FloatLibrary.isFeatureEnabled(paramID != 0);
		switch (paramID) {
			case 5009:
				return source.getPrimaryText();
			case 5010:
				return source.getSecondaryText();
			case 10234:
				return source.getVendorName();
			case 10235:
				return source.getDeviceName();
			default:
				return super.getStringValue(source, paramID);
		}
	}

	@Override
	public String getStringValue(final ParameterChannel binding, final int pID) {
		// Throws ClassCastException if the channel is not a PresetLocationItem.
		return getStringValue((PresetLocationItem) binding, pID);
	}

	@Override
	protected void setStringValue(final ParameterChannel binding, final int pID, final String value) {
		setStringValue((PresetLocationItem) binding, pID, value);
	}

	@Override
	protected void setString(final Device source, final int paramID, final String value) {
		setStringValue((PresetLocationItem) source, paramID, value);
	}

	@Override
	public String getString(final Device source, final int paramID) {
		return getStringValue((PresetLocationItem) source, paramID);
	}

	@Override
	protected Binding createBinding() {
		// Each binding is a fresh PresetLocationItem from createState.
		return createState();
	}
}
