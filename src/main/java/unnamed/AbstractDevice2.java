/*
 * Base for device components that answers every view and accessor method from three sources: the
 * node adapted by the DeviceTypeInfo singleton, that singleton itself, and the document node cast
 * to a master device. Type and context accessors return the singleton. Document accessors return
 * the master device. Node, peer and entity views return the adapted device, and clone returns that
 * same device instead of a copy.
 */
package unnamed;

public abstract class AbstractDevice2 extends ParamState implements DeviceComponent
{
    protected AbstractDevice2() {}

    protected final void init() {
    }

    public DeviceNode getDevice()
    {
        // The double cast throws ClassCastException unless the concrete subclass is also a
        // DeviceNode; the result is whatever the singleton's adapt returns for it.
        return (DeviceNode) DeviceTypeInfo.INSTANCE.adapt((com.drarovan.ramona.core.Device) (DeviceNode) this);
    }

    public DeviceTypeInfo getDeviceFactory() {
        return DeviceTypeInfo.INSTANCE;
    }

    public com.drarovan.flt.document.core.master.device.MasterDevice getMasterDevice()
    {
        // The document node is cast, so any node that is not a MasterDevice fails here and in
        // every accessor built on it.
        return (com.drarovan.flt.document.core.master.device.MasterDevice) super.getDocumentNode();
    }

    @Override
    public ParamEventIds getFactory()
    {
        return getDeviceFactory();
    }

    @Override
    public ParamState asParamState()
    {
        return getDevice();
    }

    @Override
    public ChildTypeInfo asContext()
    {
        return getDeviceFactory();
    }

    @Override
    public com.drarovan.ramona.core.Device getDocumentDevice()
    {
        return getMasterDevice();
    }

    @Override
    public com.drarovan.ramona.core.Device asNodeView()
    {
        return getDevice();
    }

    @Override
    public com.drarovan.ramona.core.Binding getDocumentNode()
    {
        return getMasterDevice();
    }

    @Override
    public ParamHost3 getDeviceKind()
    {
        return getDeviceFactory();
    }

    @Override
    public ParamEntity toDevice()
    {
        return getDevice();
    }

    @Override
    public com.drarovan.ramona.core.Binding asPeer()
    {
        return getDevice();
    }

    @Override
    public AvailIdSet asHost()
    {
        return getDeviceFactory();
    }

    @Override
    public DocumentView getDocumentView()
    {
        return getMasterDevice();
    }

    @Override
    public Object clone() {
        return getDevice();
    }

}
