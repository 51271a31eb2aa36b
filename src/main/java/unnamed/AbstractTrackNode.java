/*
 * Mirrors the settings-node adapter for track nodes: each type query returns the TrackNodeFactory
 * singleton, and each as... method, plus clone, returns the TrackNode the factory resolves for
 * this instance. The resolve call casts this to TrackNode, so subclasses must also be TrackNodes.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractTrackNode extends TrackNodeState implements TrackNodeView {
	protected AbstractTrackNode() {
		// no op
	}

	protected final void lockState() {
		// no op
	}

	public TrackNode getResolved() {
		// Resolution runs on every call and nothing is cached, so each as... method repeats it.
		return (TrackNode) TrackNodeFactory.INSTANCE.resolve((Device) (TrackNode) this);
	}

	public TrackNodeFactory getFactory() {
		return TrackNodeFactory.INSTANCE;
	}

	@Override
	public void validate() throws InvariantFailedException {
		super.validate();
	}

	@Override
	public TrackNodeType getTrackNodeType() {
		return getFactory();
	}

	@Override
	public TrackNodeState asTrackNodeState() {
		return getResolved();
	}

	@Override
	public ChildTypeInfo getChildTypeInfo() {
		return getFactory();
	}

	@Override
	public Device asDevice() {
		return getResolved();
	}

	@Override
	public WidgetTypeBase getWidgetType() {
		return getFactory();
	}

	@Override
	public WidgetStateBase asWidgetState() {
		return getResolved();
	}

	@Override
	public FormatKind getFormatKind() {
		return getFactory();
	}

	@Override
	public DescriptionView asDescriptionView() {
		return getResolved();
	}

	@Override
	public SuffixKind getSuffixKind() {
		return getFactory();
	}

	@Override
	public LevelRef asLevelRef() {
		return getResolved();
	}

	@Override
	public DepthKindRef getDepthKind() {
		return getFactory();
	}

	@Override
	public FlagView asFlagView() {
		return getResolved();
	}

	@Override
	public Binding asBinding() {
		return getResolved();
	}

	@Override
	public AvailIdSet getAvailIdSet() {
		return getFactory();
	}

	@Override
	public Object clone() {
		// Hands back the resolved node rather than creating a copy here.
		return getResolved();
	}
}
