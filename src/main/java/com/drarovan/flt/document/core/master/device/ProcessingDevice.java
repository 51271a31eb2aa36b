/*
 * Gives the parallel-chain device an Engine. The subclass's createEngine builds it, and it is
 * attached to the chains of the shared EngineRegistry.INSTANCE in initEngine, onRestore and
 * loadFromSerial. The restore and load paths assert that no engine exists yet. Most interface
 * getters delegate in one of three ways: to the registry singleton, to the settings cast to
 * DeviceContext, or to getRealDevice.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelEntity;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.SerialInput;

import unnamed.Checks;
import unnamed.DescriptorInfo;
import unnamed.DeviceConfig;
import unnamed.DeviceContext;
import unnamed.DeviceData;
import unnamed.DeviceInfo;
import unnamed.DeviceSettings;
import unnamed.DeviceState;
import unnamed.EngineAware;
import unnamed.EngineModel;
import unnamed.EngineSource;
import unnamed.GlobalContext;
import unnamed.NodeAlias;
import unnamed.PeerNodeType;
import unnamed.RootContext;

public abstract class ProcessingDevice extends ParallelChainDevice implements EngineAware {

	protected Engine engine;

	protected ProcessingDevice() {
	}

	protected final void finishInit() {
		// do nothing
	}

	@Override
	protected void initEngine() {
		// The base engine setup runs before this engine is created and attached.
		super.initEngine();
		this.engine = createEngine();
		this.engine.attach(getEngineContext().getChains(), this);
	}

	protected abstract Engine createEngine();

	@Override
	public void onRestore(final ModelEntity source) {
		super.onRestore(source);
		// Restore expects an object without an engine, so each path creates and attaches exactly
		// one.
		assert Checks.check(this.engine == null);
		this.engine = createEngine();
		this.engine.attach(getEngineContext().getChains(), this);
	}

	@Override
	public void loadFromSerial(final SerialInput in) {
		super.loadFromSerial(in);
		assert Checks.check(this.engine == null);
		this.engine = createEngine();
		this.engine.attach(getEngineContext().getChains(), this);
	}

	public RealDevice getRealDevice() {
		// this is cast to RealDevice, so a subclass that is not a RealDevice fails with
		// ClassCastException. The registry then resolves the object.
		return (RealDevice) EngineRegistry.INSTANCE.resolve((ModelObject) (RealDevice) this);
	}

	public EngineRegistry getEngineContext() {
		return EngineRegistry.INSTANCE;
	}

	public DeviceContext getDeviceContext() {
		// This calls super.getDeviceSettings because the override below forwards here, and calling
		// the override would recurse without end.
		return (DeviceContext) super.getDeviceSettings();
	}

	public Engine getEngine() {
		return this.engine;
	}

	@Override
	public DeviceSettings getDeviceSettings() {
		return getDeviceContext();
	}

	@Override
	public EngineHost getEngineHost() {
		return getEngineContext();
	}

	@Override
	public ParallelChainDevice getOwnerDevice() {
		return getRealDevice();
	}

	@Override
	public DeviceConfig getDeviceConfig() {
		return getDeviceContext();
	}

	@Override
	public EngineSource getEngineSource() {
		return getEngineContext();
	}

	@Override
	public DeviceInfo getDeviceInfo() {
		return getDeviceContext();
	}

	@Override
	public ModelObject getDeviceRef() {
		return getRealDevice();
	}

	@Override
	public DeviceState getDeviceState() {
		return getDeviceContext();
	}

	@Override
	public EngineProvider getEngineProvider() {
		return getEngineContext();
	}

	@Override
	public DeviceView getDeviceView() {
		return getRealDevice();
	}

	@Override
	public EngineBinding getEngineBinding() {
		return getEngineContext();
	}

	@Override
	public ChainOwner getChainHolder() {
		return getRealDevice();
	}

	@Override
	public RootContext getEngineState() {
		return getEngineContext();
	}

	@Override
	public PeerNodeType getLayerHost() {
		return getRealDevice();
	}

	@Override
	public GlobalContext getEngineHandle() {
		return getEngineContext();
	}

	@Override
	public NodeAlias getDeviceNode() {
		return getRealDevice();
	}

	@Override
	public ModelEntity getDeviceCore() {
		return getRealDevice();
	}

	@Override
	public DescriptorInfo getEngineLink() {
		return getEngineContext();
	}

	@Override
	public Object clone() {
		// Returns the resolved real device rather than a new copy of this object.
		return getRealDevice();
	}

	@Override
	public EngineModel getEngineModel() {
		return getEngine();
	}

	@Override
	public DeviceData getDeviceData() {
		return getDeviceContext();
	}
}
