/*
 * Adapts a settings node to many view interfaces by answering each type query with the
 * SettingsNodeKind singleton. Each as... method, and clone too, returns the node that
 * SettingsNodeKind resolves for this instance. getOwnerNode casts this to RoutingSelector and
 * Device before resolving, so a concrete subclass that is not a RoutingSelector throws
 * ClassCastException on any of those calls.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractSettingsNode extends SettingsNode implements SettingsNodeView {
	protected AbstractSettingsNode() {
		// no op
	}

	protected final void markDirty() {
		// no op
	}

	public RoutingSelector getOwnerNode() {
		return (RoutingSelector) SettingsNodeKind.INSTANCE.resolve((Device) (RoutingSelector) this);
	}

	public SettingsNodeKind getSettingsType() {
		return SettingsNodeKind.INSTANCE;
	}

	public RoutingModel getModel() {
		// Casts the superclass model, so it throws if that model is not a RoutingModel.
		return (RoutingModel) super.getModelBase();
	}

	@Override
	public void validate() throws InvariantFailedException {
		super.validate();
	}

	@Override
	public ModelBase getModelBase() {
		return getModel();
	}

	@Override
	public SettingsNodeType getSettingsNodeType() {
		return getSettingsType();
	}

	@Override
	public SettingsNode asSettingsNode() {
		return getOwnerNode();
	}

	@Override
	public ChildTypeInfo getChildTypeInfo() {
		return getSettingsType();
	}

	@Override
	public Device asDevice() {
		return getOwnerNode();
	}

	@Override
	public RoutingTypeBase getRoutingTypeBase() {
		return getSettingsType();
	}

	@Override
	public RoutingStateBase asRoutingStateBase() {
		return getOwnerNode();
	}

	@Override
	public ElementType getElementType() {
		return getSettingsType();
	}

	@Override
	public ElementState asElementState() {
		return getOwnerNode();
	}

	@Override
	public SuffixKind getSuffixKind() {
		return getSettingsType();
	}

	@Override
	public LevelRef asLevelRef() {
		return getOwnerNode();
	}

	@Override
	public DepthKindRef getDepthKind() {
		return getSettingsType();
	}

	@Override
	public FlagView asFlagView() {
		return getOwnerNode();
	}

	@Override
	public Binding asBinding() {
		return getOwnerNode();
	}

	@Override
	public AvailIdSet getAvailIdSet() {
		return getSettingsType();
	}

	@Override
	public Object clone() {
		// No new object is created here; the result is whatever resolve returns for this node.
		return getOwnerNode();
	}
}
