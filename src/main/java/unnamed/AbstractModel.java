/*
 * Holds six properties for a model node (uuid, container, active, order, rank and color) and lets
 * callers observe their changes. The setters for five of them follow one path: a final setter
 * opens an undo change when UndoRecorder.forObject returns a recorder, an update step forwards to
 * an apply step, and the apply step ignores equal values, calls beforeChange, stores the value,
 * runs a protected hook with the old value and then notifies that property's listeners. Listener
 * sets sit in static maps keyed by instance and are dropped in destroy. Field descriptors come
 * from getContext, which a subclass must override because the base version throws.
 */
package unnamed;

import java.util.HashMap;

/**
 * Most of the interface methods at the end forward to getContext or getView, so those two objects
 * fill several roles each.
 */
public abstract class AbstractModel extends BaseObject implements Node {

	// Listener sets are shared by all instances, keyed by instance and created on demand.

	protected java.util.UUID uuid = null;

	/**
	 * Stays null until some instance adds its first uuid listener, so every reader checks it for
	 * null before looking up an entry.
	 */
	private static HashMap uuidListeners;

	protected unnamed.Container container;

	private static HashMap containerListeners;

	/**
	 * The defaults (null uuid, false, 0, 0, RED) hold until init or a setter assigns a value.
	 */
	protected boolean active = false;

	private static HashMap activeListeners;

	protected int order = 0;

	private static HashMap orderListeners;

	protected int rank = 0;

	private static HashMap rankListeners;

	protected unnamed.Color color = unnamed.Color.RED;

	private static HashMap colorListeners;

	/**
	 * Leaves container null, so getContainer returns null until init has run.
	 */
	protected AbstractModel() {
	}

	/**
	 * Assigns every field directly, so it produces no beforeChange call, no hook, no listener
	 * event and no undo entry. It asserts that container is non-null but does not check uuid.
	 */
	protected final void init(java.util.UUID uuid, unnamed.Container container,
			boolean active, int order, int rank, unnamed.Color color) {
		this.uuid = uuid;
		assert AssertionUtil.check(container != null);
		this.container = container;
		// The new container is told which field of which owner holds it, the same registration
		// that setContainer performs for a replacement.
		this.container.setOwner(getContext().containerField(), this);
		this.active = active;
		this.order = order;
		this.rank = rank;
		this.color = color;
	}

	@Override
	public void destroy() {
		// The assertion rejects a second destroy when assertions are enabled.
		assert AssertionUtil.check(!isDisposed());
		// Only this instance's entry is removed from each map, so the listeners of other instances
		// are kept. A map that was never created is skipped.
		if (uuidListeners != null) {
			uuidListeners.remove(this);
		}
		if (containerListeners != null) {
			containerListeners.remove(this);
		}
		if (activeListeners != null) {
			activeListeners.remove(this);
		}
		if (orderListeners != null) {
			orderListeners.remove(this);
		}
		if (rankListeners != null) {
			rankListeners.remove(this);
		}
		if (colorListeners != null) {
			colorListeners.remove(this);
		}
		// Runs after the listener entries are gone, so nothing registered here outlives the
		// object.
		super.destroy();
	}

	public abstract unnamed.View getView();

	/**
	 * Every getXxxRef, every apply step and several interface methods reach this call, so they
	 * throw until a subclass overrides it.
	 */
	public unnamed.Context getContext() {
		throw new IllegalStateException();
	}

	// --- uuid ---

	public com.drarovan.ramona.core.UuidRef getUuidRef() {
		assert AssertionUtil.check(isAccessible());
		// A new ref is built on each call from this object and the context's uuid field
		// descriptor. Undo and listeners receive it to identify the property.
		return new com.drarovan.ramona.core.UuidRef(this, getContext()
				.uuidField());
	}

	public java.util.UUID getUuid() {
		assert AssertionUtil.check(isAccessible());
		return uuid;
	}

	public final void setUuid(java.util.UUID uuid) {
		assert AssertionUtil.check(isAccessible());
		// When no recorder is returned, the change is applied without any undo bookkeeping.
		com.drarovan.ramona.core.UndoRecorder recorder = com.drarovan.ramona.core.UndoRecorder.forObject(this);
		if (recorder != null) {
			// The recorder is given the requested value before the field changes, so the change is
			// still open when beforeChange and the listeners run.
			recorder.beginChange(getUuidRef(), uuid);
		}
		updateUuid(uuid);
		if (recorder != null) {
			// endChange is called only when beginChange was, so begin and end stay paired.
			recorder.endChange();
		}
	}

	protected void updateUuid(java.util.UUID uuid) {
		assert AssertionUtil.check(isAccessible());
		// updateUuid is a protected step between the setter and applyUuid that a subclass can
		// override.
		applyUuid(uuid);
	}

	protected void applyUuid(java.util.UUID uuid) {
		assert AssertionUtil.check(isAccessible());
		assert AssertionUtil.check(uuid != null);
		// equals is called on the new value, so the initial null field compares as different
		// instead of throwing.
		if (!uuid.equals(this.uuid)) {
			// Runs while the field still holds the old value.
			beforeChange(getContext().uuidField(), this,
					uuid);
			java.util.UUID oldUuid = this.uuid;
			this.uuid = uuid;
			// The hook runs before the listeners and receives the old value, because the field
			// already holds the new one.
			onUuidChanged(oldUuid);
			if (uuidListeners != null) {
				ListenerSet listeners = (ListenerSet) uuidListeners
						.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(getUuidRef(), uuid,
							oldUuid);
				}
			}
		}
	}

	/**
	 * Empty by default. The parameter holds the previous uuid, not the new one.
	 */
	protected void onUuidChanged(java.util.UUID value) {
		assert AssertionUtil.check(isAccessible());
	}

	public void addUuidListener(Listener listener) {
		assert AssertionUtil.check(listener != null);
		assert AssertionUtil.check(isAccessible());
		assert AssertionUtil.check(!isDisposed());
		if (uuidListeners == null) {
			uuidListeners = new HashMap();
		}
		// The first add for an instance creates its ListenerSet, and later adds reuse it.
		ListenerSet listeners = (ListenerSet) uuidListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			uuidListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeUuidListener(Listener listener) {
		assert AssertionUtil.check(isAccessible());
		// Removing before any listener was ever added fails this assertion when assertions are on.
		// With assertions off the method does nothing.
		assert AssertionUtil.check(uuidListeners != null);
		if (uuidListeners != null) {
			ListenerSet listeners = (ListenerSet) uuidListeners
					.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				// The empty set is dropped so the map keeps no entry for an instance without
				// listeners.
				if (listeners.getListenerCount() == 0) {
					uuidListeners.remove(this);
				}
			}
		}
	}

	// --- container ---

	public Container getContainer() {
		assert AssertionUtil.check(isAccessible());
		return container;
	}

	/**
	 * Unlike the other setters, this one does not consult UndoRecorder, so a container change
	 * records no undo entry here.
	 */
	public final void setParent(ParentRef parent) {
		assert AssertionUtil.check(isAccessible());
		updateParent(parent);
	}

	protected void updateParent(ParentRef parent) {
		assert AssertionUtil.check(isAccessible());
		// The parent must be a Container, because the cast below would fail otherwise.
		assert AssertionUtil.check(parent instanceof Container);
		assert AssertionUtil.check(isAccessible());
		setContainer((Container) parent);
	}

	protected void setContainer(Container container) {
		assert AssertionUtil.check(container != null);
		assert AssertionUtil.check(container instanceof unnamed.Container);
		assert AssertionUtil.check(isAccessible());
		// equals is called on the new container, so a null current container counts as a change.
		if (!container.equals(this.container)) {
			// Unlike the other properties, this call passes an extra true argument.
			beforeChange(getContext().containerField(), this, container, true);
			Container oldContainer = this.container;
			this.container = container;
			if (container != null) {
				// The new container is registered to this owner and attached as a child before the
				// hook and listeners run, so they see it fully linked.
				container.setOwner(getContext().containerField(), this);
				attachChild(container);
			}
			onContainerChanged(oldContainer);
			if (containerListeners != null) {
				ListenerSet listeners = (ListenerSet) containerListeners
						.get(this);
				if (listeners != null) {
					// A ContainerRef is built here directly, because this property has no getter
					// that returns a ref.
					listeners.fireValueChanged(
							new com.drarovan.ramona.core.ContainerRef(this,
									getContext().containerField()), container,
							oldContainer);
				}
			}
			// The old container is detached only after the listeners have run, so they can still
			// inspect it with its owner intact.
			if (oldContainer != null) {
				oldContainer.setOwner((ChangeSource) null, (com.drarovan.ramona.core.Binding) null);
			}
		}
	}

	protected void onContainerChanged(Container value) {
		assert AssertionUtil.check(isAccessible());
	}

	public void addContainerListener(Listener listener) {
		assert AssertionUtil.check(listener != null);
		assert AssertionUtil.check(isAccessible());
		assert AssertionUtil.check(!isDisposed());
		if (containerListeners == null) {
			containerListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) containerListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			containerListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeContainerListener(Listener listener) {
		assert AssertionUtil.check(listener != null);
		assert AssertionUtil.check(isAccessible());
		assert AssertionUtil.check(containerListeners != null);
		if (containerListeners != null) {
			ListenerSet listeners = (ListenerSet) containerListeners
					.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					containerListeners.remove(this);
				}
			}
		}
	}

	// --- active ---

	public com.drarovan.ramona.core.BoolRef getActiveRef() {
		assert AssertionUtil.check(isAccessible());
		return new com.drarovan.ramona.core.BoolRef(this, getContext()
				.activeField());
	}

	public boolean isActive() {
		assert AssertionUtil.check(isAccessible());
		return active;
	}

	public final void setActive(boolean active) {
		assert AssertionUtil.check(isAccessible());
		com.drarovan.ramona.core.UndoRecorder recorder = com.drarovan.ramona.core.UndoRecorder.forObject(this);
		if (recorder != null) {
			recorder.beginChange(getActiveRef(), active);
		}
		updateActive(active);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void updateActive(boolean active) {
		assert AssertionUtil.check(isAccessible());
		applyActive(active);
	}

	protected void applyActive(boolean active) {
		assert AssertionUtil.check(isAccessible());
		// A primitive comparison, so setting the current value again returns without calling
		// beforeChange or firing events.
		if (active != this.active) {
			beforeChange(getContext().activeField(), this, active);
			boolean oldActive = this.active;
			this.active = active;
			onActiveChanged(oldActive);
			if (activeListeners != null) {
				ListenerSet listeners = (ListenerSet) activeListeners
						.get(this);
				if (listeners != null) {
					// Listeners receive the ref, the new value and then the old value, the same
					// order the other properties use.
					listeners.fireValueChanged(getActiveRef(), active,
							oldActive);
				}
			}
		}
	}

	/**
	 * Empty by default. The parameter holds the previous state.
	 */
	protected void onActiveChanged(boolean value) {
		assert AssertionUtil.check(isAccessible());
	}

	public void addActiveListener(Listener listener) {
		assert AssertionUtil.check(listener != null);
		assert AssertionUtil.check(isAccessible());
		assert AssertionUtil.check(!isDisposed());
		if (activeListeners == null) {
			activeListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) activeListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			activeListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeActiveListener(Listener listener) {
		assert AssertionUtil.check(isAccessible());
		assert AssertionUtil.check(activeListeners != null);
		if (activeListeners != null) {
			ListenerSet listeners = (ListenerSet) activeListeners
					.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					activeListeners.remove(this);
				}
			}
		}
	}

	// --- order ---

	public com.drarovan.ramona.core.IntRef getOrderRef() {
		assert AssertionUtil.check(isAccessible());
		// Order and rank both use IntRef, but each ref carries its own field descriptor from the
		// context.
		return new com.drarovan.ramona.core.IntRef(this, getContext().orderField());
	}

	public int getOrder() {
		assert AssertionUtil.check(isAccessible());
		return order;
	}

	public final void setOrder(int order) {
		assert AssertionUtil.check(isAccessible());
		com.drarovan.ramona.core.UndoRecorder recorder = com.drarovan.ramona.core.UndoRecorder.forObject(this);
		if (recorder != null) {
			recorder.beginChange(getOrderRef(), order);
		}
		updateOrder(order);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void updateOrder(int order) {
		assert AssertionUtil.check(isAccessible());
		assert AssertionUtil.check(isAccessible());
		applyOrder(Math.min(Math.max(order, Integer.MIN_VALUE),
				Integer.MAX_VALUE));
	}

	protected void applyOrder(int order) {
		assert AssertionUtil.check(order >= Integer.MIN_VALUE);
		assert AssertionUtil.check(order <= Integer.MAX_VALUE);
		assert AssertionUtil.check(isAccessible());
		// Example: with order 3, setOrder(5) calls beforeChange(orderField, this, 5), stores 5,
		// calls onOrderChanged(3) and fires (ref, 5, 3). A second setOrder(5) stops here and fires
		// nothing.
		if (order != this.order) {
			beforeChange(getContext().orderField(), this, order);
			int oldOrder = this.order;
			this.order = order;
			onOrderChanged(oldOrder);
			if (orderListeners != null) {
				ListenerSet listeners = (ListenerSet) orderListeners
						.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(getOrderRef(), order,
							oldOrder);
				}
			}
		}
	}

	/**
	 * Empty by default. The parameter holds the previous order.
	 */
	protected void onOrderChanged(int value) {
		assert AssertionUtil.check(isAccessible());
	}

	public void addOrderListener(Listener listener) {
		assert AssertionUtil.check(listener != null);
		assert AssertionUtil.check(isAccessible());
		assert AssertionUtil.check(!isDisposed());
		if (orderListeners == null) {
			orderListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) orderListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			orderListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeOrderListener(Listener listener) {
		assert AssertionUtil.check(isAccessible());
		assert AssertionUtil.check(orderListeners != null);
		if (orderListeners != null) {
			ListenerSet listeners = (ListenerSet) orderListeners
					.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					orderListeners.remove(this);
				}
			}
		}
	}

	// --- rank ---

	public com.drarovan.ramona.core.IntRef getRankRef() {
		assert AssertionUtil.check(isAccessible());
		return new com.drarovan.ramona.core.IntRef(this, getContext()
				.rankField());
	}

	public int getRank() {
		assert AssertionUtil.check(isAccessible());
		return rank;
	}

	public final void setRank(int rank) {
		assert AssertionUtil.check(isAccessible());
		com.drarovan.ramona.core.UndoRecorder recorder = com.drarovan.ramona.core.UndoRecorder.forObject(this);
		if (recorder != null) {
			recorder.beginChange(getRankRef(), rank);
		}
		updateRank(rank);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void updateRank(int rank) {
		assert AssertionUtil.check(isAccessible());
		assert AssertionUtil.check(isAccessible());
		applyRank(Math.min(Math.max(rank, Integer.MIN_VALUE),
				Integer.MAX_VALUE));
	}

	protected void applyRank(int rank) {
		assert AssertionUtil.check(rank >= Integer.MIN_VALUE);
		assert AssertionUtil.check(rank <= Integer.MAX_VALUE);
		assert AssertionUtil.check(isAccessible());
		// Works like applyOrder. Example: with rank 0, setRank(2) calls onRankChanged(0) and then
		// fires (ref, 2, 0).
		if (rank != this.rank) {
			beforeChange(getContext().rankField(), this, rank);
			int oldRank = this.rank;
			this.rank = rank;
			onRankChanged(oldRank);
			if (rankListeners != null) {
				ListenerSet listeners = (ListenerSet) rankListeners
						.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(getRankRef(), rank,
							oldRank);
				}
			}
		}
	}

	/**
	 * Empty by default. The parameter holds the previous rank.
	 */
	protected void onRankChanged(int value) {
		assert AssertionUtil.check(isAccessible());
	}

	public void addRankListener(Listener listener) {
		assert AssertionUtil.check(listener != null);
		assert AssertionUtil.check(isAccessible());
		assert AssertionUtil.check(!isDisposed());
		if (rankListeners == null) {
			rankListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) rankListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			rankListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeRankListener(Listener listener) {
		assert AssertionUtil.check(isAccessible());
		assert AssertionUtil.check(rankListeners != null);
		if (rankListeners != null) {
			ListenerSet listeners = (ListenerSet) rankListeners
					.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					rankListeners.remove(this);
				}
			}
		}
	}

	// --- color ---

	public com.drarovan.ramona.core.EnumRef getColorRef() {
		assert AssertionUtil.check(isAccessible());
		return new com.drarovan.ramona.core.EnumRef(this, getContext()
				.colorField());
	}

	public unnamed.Color getColor() {
		assert AssertionUtil.check(isAccessible());
		return color;
	}

	public final void setColor(unnamed.Color color) {
		assert AssertionUtil.check(isAccessible());
		com.drarovan.ramona.core.UndoRecorder recorder = com.drarovan.ramona.core.UndoRecorder.forObject(this);
		if (recorder != null) {
			recorder.beginChange(getColorRef(), color);
		}
		updateColor(color);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void updateColor(unnamed.Color color) {
		assert AssertionUtil.check(isAccessible());
		applyColor(color);
	}

	protected void applyColor(unnamed.Color color) {
		assert AssertionUtil.check(isAccessible());
		// A null color fails this assertion. With assertions off, the equals call on the next line
		// throws instead.
		assert AssertionUtil.check(color != null);
		// equals is called on the new value, so setting the stored color again causes no
		// beforeChange call and no event.
		if (!color.equals(this.color)) {
			beforeChange(getContext().colorField(), this, color);
			unnamed.Color oldColor = this.color;
			this.color = color;
			onColorChanged(oldColor);
			if (colorListeners != null) {
				ListenerSet listeners = (ListenerSet) colorListeners
						.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(getColorRef(), color,
							oldColor);
				}
			}
		}
	}

	/**
	 * Empty by default. The parameter holds the previous color.
	 */
	protected void onColorChanged(unnamed.Color value) {
		assert AssertionUtil.check(isAccessible());
	}

	public void addColorListener(Listener listener) {
		assert AssertionUtil.check(listener != null);
		assert AssertionUtil.check(isAccessible());
		assert AssertionUtil.check(!isDisposed());
		if (colorListeners == null) {
			colorListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) colorListeners
				.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			colorListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeColorListener(Listener listener) {
		assert AssertionUtil.check(isAccessible());
		// Like the other remove methods, this one tolerates an unknown listener or a missing set
		// and only drops the map entry when the set becomes empty.
		assert AssertionUtil.check(colorListeners != null);
		if (colorListeners != null) {
			ListenerSet listeners = (ListenerSet) colorListeners
					.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					colorListeners.remove(this);
				}
			}
		}
	}

	@Override
	public ContextHost getHost() {
		// The host, the library, the environment and the descriptor are all the context object, so
		// each throws until getContext is overridden.
		return getContext();
	}

	@Override
	public BaseObject getBase() {
		// The base, the device, the node view and the binding are all the object returned by
		// getView.
		return getView();
	}

	@Override
	public unnamed.BaseLibrary getLibrary() {
		return getContext();
	}

	@Override
	public com.drarovan.ramona.core.Device getDevice() {
		return getView();
	}

	@Override
	public unnamed.Environment getEnvironment() {
		return getContext();
	}

	@Override
	public unnamed.NodeView getNodeView() {
		return getView();
	}

	@Override
	public com.drarovan.ramona.core.Binding getBinding() {
		return getView();
	}

	@Override
	public unnamed.DescriptorInfo getDescriptor() {
		return getContext();
	}

	@Override
	public Object clone() {
		// Returns the view object from getView. No copy of this model is made.
		return getView();
	}
}
