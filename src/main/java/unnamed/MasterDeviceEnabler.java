/*
 * Toggle model that casts each generic Binding to a MasterDeviceSlot and reads or writes that
 * slot's enabled state.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.MasterDeviceSlot;
import com.drarovan.ramona.core.Binding;

class MasterDeviceEnabler extends ToggleModel {
	final DeviceController owner;

	MasterDeviceEnabler(final DeviceController controller) {
		this.owner = controller;
	}

	public boolean isEnabled(final MasterDeviceSlot node) {
		return node.isEnabled();
	}

	protected void setEnabled(final MasterDeviceSlot node, final boolean enabled) {
		final MasterDeviceSlot device = node;
		// Slots that are not toggleable keep their state; the request is dropped without error.
		if (device.isToggleable()) {
			device.setEnabled(enabled);
		}
	}

	@Override
	protected void setEnabled(final Binding model, final boolean value) {
		this.setEnabled((MasterDeviceSlot) model, value);
	}

	@Override
	public boolean isEnabled(final Binding model) {
		return this.isEnabled((MasterDeviceSlot) model);
	}
}
