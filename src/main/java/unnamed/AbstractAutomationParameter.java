/*
 * Lets a numeric parameter live inside an automation track. Its value is read from and written to
 * the lane found by walking up the parent chain to the first LaneOwner. setValue stores through
 * the superclass and then calls notifyChanged, which tells the owning AutomationTrack only when
 * the parameter is not automated. isAutomated counts a parameter as automated when it has no track
 * or when its track carries an AutomationReader component, so a parameter without a track never
 * reports changes.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.automation.AutomationReader;
import com.drarovan.ramona.core.Binding;

public abstract class AbstractAutomationParameter extends ParameterValue {
	protected AbstractAutomationParameter() {
		// no op
	}

	/**
	 * Writes through setRawValue rather than the overridden setValue, so notifyChanged is skipped
	 * and only refresh follows the write.
	 */
	protected final void setValueAndRefresh(final double nv) {
		super.setRawValue(nv);
		refresh();
	}

	@Override
	protected AutomationEvent createEvent(final EventContainer parent, final SegmentList segments, final NumericItem orderGroup, final int beatsPerMeasure, final boolean startAtFirstIndex) {
		return AutomationEvent.create(this, beatsPerMeasure, segments, parent, orderGroup, startAtFirstIndex);
	}

	@Override
	protected AutomationNode createNode(final NumericItem orderGroup, final int beatsPerMeasure, final boolean usesAnchor) {
		return AutomationNode.create(this, beatsPerMeasure, usesAnchor, orderGroup);
	}

	@Override
	public double defaultValue() {
		return 0.0;
	}

	public AutomationTrack getAutomationTrack() {
		return (AutomationTrack) super.getTrack();
	}

	protected void notifyChanged() {
		// Must not run while the edit context is applying; this is checked only when Java
		// assertions are enabled.
		assert Asserts.check(this.getEditContext() == null || !this.getEditContext().isApplying());
		if (!isAutomated()) {
			final AutomationTrack customFolders = getAutomationTrack();
			if (customFolders != null) {
				customFolders.notifyParameterChanged(this);
			}
		}
	}

	public EditEvent findOwnerLane() {
		// The nearest LaneOwner ancestor wins; the result is null when no ancestor is one.
		for (Binding currentOwner = getParent(); currentOwner != null; currentOwner = currentOwner.getParent()) {
			if (currentOwner instanceof LaneOwner) {
				return ((LaneOwner) currentOwner).getLane();
			}
		}
		return null;
	}

	@Override
	public double getCurrentValue() {
		return getValueIn(findOwnerLane());
	}

	@Override
	protected void applyValue(final double v) {
		final EditEvent lane = findOwnerLane();
		assert Asserts.check(lane != null);
		// With assertions off, a missing lane drops the value silently instead of failing.
		if (lane != null) {
			applyValueTo(v, lane);
		}
	}

	@Override
	public void setValue(final double value) {
		super.setValue(value);
		notifyChanged();
	}

	public abstract AbstractAutomationParameter interpolate(final AbstractAutomationParameter end, final double r, final EditEvent edit);

	public abstract boolean isMergeable(final AbstractAutomationParameter start, final AbstractAutomationParameter end, final EditEvent r);

	public abstract void removeEvent(final AbstractAutomationParameter v);

	public void detach(final AbstractAutomationParameter grid) {
		// no op
	}

	@Override
	public AutomationSource getAutomationSource() {
		return getAutomationTrack();
	}

	@Override
	public boolean isAutomated() {
		final AutomationTrack customFolders = getAutomationTrack();
		if (customFolders != null) {
			return customFolders.getComponent(AutomationReader.class) != null;
		}
		else {
			return true;
		}
	}

	@Override
	public AutomatedTrack getTrack() {
		return getAutomationTrack();
	}
}
