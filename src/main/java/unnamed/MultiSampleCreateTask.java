/*
 * Undoable action that captures a multisample request (creator, device, zone list and a start/end
 * range) at construction. When the action performs, it forwards the captured values to the creator
 * inside the given transaction.
 */
package unnamed;

import java.util.List;

class MultiSampleCreateTask extends com.drarovan.ramona.core.UndoableAction
{
	MultiSampleCreateTask(MultisampleCreator creator, DeviceHost2 device, List zones, double s, double e)
	{
		this.creator = creator;
		this.device = device;
		// The list reference itself is stored, so later changes to the caller's list show up when
		// perform runs.
		this.zones = zones;
		rangeStart = s;
		rangeEnd = e;
	}

	@Override
	protected void perform(com.drarovan.ramona.core.Transaction deviceVisitor)
	{
		creator.createMultisample(deviceVisitor, device, zones, rangeStart, rangeEnd);
	}
	
	
    final MultisampleCreator creator;
	
	final DeviceHost2 device;
	
	final List zones;
	
	final double rangeStart;
	
	final double rangeEnd;
}
