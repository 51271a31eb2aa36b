/*
 * Follows a device layer selection. connectToSelection listens for selection events and makes each
 * selected layer the target. The connect and disconnect hooks move a name listener from layer to
 * layer, keeping the name value current. disconnectFromSelection removes the listener and clears
 * the target.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.values.ComputedStringValue;

import unnamed.DeviceLayer;
import unnamed.DeviceLayerSelection;
import unnamed.EventListener;
import unnamed.EventPayload;

/**
 * Stands for the layer a device layer selection has selected; its name follows the target.
 */
public class DeviceLayerProxy extends TargetProxy<DeviceLayer> implements com.drarovan.extension.controller.api.DeviceLayer {
    private final String mSelectionName;
    private final int mId;
    private final int mIndex;
    /**
     * Empty while there is no target; the object itself is never replaced, so extensions can keep
     * a reference to it.
     */
    private final ComputedStringValue mName = new ComputedStringValue("");
    private final EventListener<EventPayload> mSelectionListener = new EventListener<EventPayload>() {
        @Override
        public void eventOccurred(final EventPayload event) {
            // The event value is taken as the newly selected layer.
            setTarget((DeviceLayer) event.getValue());
        }
    };
    /**
     * Kept in a field so the same instance can be removed later. It reads the current target, so
     * it relies on a target being set whenever it fires.
     */
    private final Runnable mNameListener = () -> mName.setValue(getTarget().getName());
    private DeviceLayerSelection mSelection;

    public DeviceLayerProxy(final ControlSurfaceObject object, final String selectionName, final int id, final int index) {
        super(object);
        mSelectionName = selectionName;
        mId = id;
        mIndex = index;
    }

    public String getSelectionName() {
        return mSelectionName;
    }

    public DeviceLayerSelection getSelection() {
        return mSelection;
    }

    /** On the document thread: follows the selected layer of the given selection. */
    public void connectToSelection(final DeviceLayerSelection selection) {
        // Connect only once: a second call without disconnecting first trips the assertion, which
        // is checked only when assertions are enabled.
        assert selection != null && mSelection == null;
        mSelection = selection;
        selection.addListener(mSelectionListener);
        // Targets the layer selected now; later changes arrive through the listener.
        setTarget(selection.getSelected());
    }

    public void disconnectFromSelection() {
        // Needs a prior connectToSelection; otherwise mSelection is null and this throws
        // NullPointerException.
        mSelection.removeListener(mSelectionListener);
        mSelection = null;
        clearTarget();
    }

    @Override
    public StringValue name() {
        return mName;
    }

    @Override
    public Class getTargetType() {
        return DeviceLayer.class;
    }

    @Override
    protected void connectToTarget(final DeviceLayer layer) {
        // The name is set before the listener is added, so the value is right even if no change
        // follows.
        mName.setValue(layer.getName());
        layer.addNameListener(mNameListener);
    }

    @Override
    protected void disconnectFromTarget(final DeviceLayer layer) {
        // Resets to the empty name once the listener is removed.
        layer.removeNameListener(mNameListener);
        mName.setValue("");
    }
}
