/*
 * Node walker that hands each visited device, as a MasterDevice, to a collector. It skips
 * SkippedNode and IgnoredNode children and follows only relationships whose kind
 * DeviceHost2.isWalkable accepts.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.MasterDevice;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.NodeWalker;

final class DeviceVisitor implements NodeWalker
{
    final MasterDeviceCollector delegate;
    
    DeviceVisitor(final MasterDeviceCollector delegate) {
        super();
        this.delegate = delegate;
    }
    
    public void visitMasterDevice(final MasterDevice masterDevice) {
        this.delegate.add(masterDevice);
    }
    
    @Override
    public boolean shouldWalkChild(final Binding binding) {
        return !(binding instanceof SkippedNode) && !(binding instanceof IgnoredNode);
    }
    
    @Override
    public boolean shouldWalkRelationship(final ChangeSource changeSource, final Binding binding) {
        return DeviceHost2.isWalkable(changeSource.getKind());
    }
    
    @Override
    public void visit(final Device device) {
        // Every visited device must be a MasterDevice; any other type throws ClassCastException at
        // this cast.
        this.visitMasterDevice((MasterDevice)device);
    }
}
