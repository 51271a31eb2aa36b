/*
 * Base widget for a device that tracks whether its device is the selected one in a selection
 * model. On attach it fetches the model from the device's NamespaceSeparator service, subscribes
 * and sets the initial selected state. Each selection event then recomputes that state, and detach
 * clears it and unsubscribes. Plain clicks on the selection area get a SelectionMouseHandler.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.device.ChainInsertionPointVisitor;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceInsertionPointVisitor;

public abstract class AbstractSelectionDevice extends DeviceWidget
{
    protected boolean selected;
    private SelectionModel selection;
    /**
     * Created once so that onDetach removes the very listener object that onAttach added.
     */
    private final ValueListener listener;
    
    protected AbstractSelectionDevice() {
        super();
        this.listener = (valueEvent -> this.onSelectionChanged((EventPayload)valueEvent));
    }
    
    protected final void attachDevice(final DeviceLike deviceLike) {
        // Resets the base widget before the new device is set.
        super.reset();
        this.setDevice(deviceLike);
    }
    
    @Override
    protected MouseHandler createMouseHandler(final HitArea area, final double x, final double y, final Modifiers modifiers, final int clickCount) {
        // Only the selection area with no modifier keys gets selection handling; every other
        // combination goes to the base handler.
        if (area == HitArea.SELECTION && modifiers.equals(Modifiers.PLAIN)) {
            return new SelectionMouseHandler(this);
        }
        return super.createMouseHandler(area, x, y, modifiers, clickCount);
    }
    
    @Override
    protected boolean handlesSelection() {
        return true;
    }
    
    @Override
    protected void onStateChanged(final boolean b) {
        super.onStateChanged(b);
        this.invalidate();
    }
    
    @Override
    public Overlay createOverlay(final double x, final double y, final OverlayContext context) {
        return new DeviceOverlay(this);
    }
    
    @Override
    protected void onAttach(final DeviceLike deviceLike) {
        super.onAttach(deviceLike);
        // The widget must be detached before it attaches again, since selection is set here and
        // cleared only in onDetach.
        assert Assertions.check(this.selection == null);
        (this.selection = ((NamespaceSeparator)deviceLike.getService(NamespaceSeparator.class)).getSelectionModel()).addListener(this.listener);
        // The widget is selected only if the model's current device is this very device, compared
        // by identity.
        this.setSelected(this.selection.getSelectedDevice() == deviceLike);
    }
    
    @Override
    protected void onDetach(final DeviceLike deviceLike) {
        // Clears the selected state and unsubscribes before the base detach runs; selection is
        // null afterwards, ready for the next attach.
        this.setSelected(false);
        this.selection.removeListener(this.listener);
        this.selection = null;
        super.onDetach(deviceLike);
    }
    
    ChainContext getChainContext() {
        return this.getDevice().getChainContext();
    }
    
    protected DeviceInsertionPointVisitor createInsertionVisitor() {
        final DeviceLike device = this.getDevice();
        // Returns null when there is no device or its chain context is empty, so callers must
        // handle null.
        if (device != null && device.getChainContext().getCount() > 0) {
            return new ChainInsertionPointVisitor(device.getChainContext().getItems());
        }
        return null;
    }
    
    private void onSelectionChanged(final EventPayload eventPayload) {
        this.setSelected(eventPayload.getSource() == this.getDevice());
    }
}
