/*
 * Moves the layer selection of a DeviceLayerProxy relative to where this proxy's target sits in
 * it, and reports whether a next or previous layer exists. When TargetProxy.setTarget changes the
 * target, connectToTarget looks up the target's index in the current selection and sets hasNext
 * and hasPrevious. disconnectFromTarget clears both, and nothing else in this class writes them.
 * Each select method passes an index rule to selectAt. selectAt reads the selection again when its
 * action runs and selects a layer only when the computed index lands inside the list.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import java.util.List;

import unnamed.DeviceLayer;
import unnamed.DeviceLayerSelection;

/**
 * Moves the selection its layer proxy follows to the previous, next, first or last layer; hasNext
 * and hasPrevious follow the target's place among the layers.
 */
public class SelectionCursorProxy extends TargetProxy<DeviceLayer> {
    private final DeviceLayerProxy mLayerProxy;
    private final ComputedBooleanValue mCanSelectPrevious;
    private final ComputedBooleanValue mCanSelectNext;

    public SelectionCursorProxy(final ControlSurfaceObject owner, final DeviceLayerProxy layerProxy) {
        super(owner);
        mLayerProxy = layerProxy;
        // Both start false, so neither direction is offered until a target connects.
        mCanSelectNext = new ComputedBooleanValue(this, false);
        mCanSelectPrevious = new ComputedBooleanValue(this, false);
    }

    public BooleanValue hasNext() {
        return mCanSelectNext;
    }

    public BooleanValue hasPrevious() {
        return mCanSelectPrevious;
    }

    public void addCanSelectPreviousObserver(final BooleanValueChangedCallback callback) {
        deprecated(1, 2, "Use hasPrevious() instead");
        // Registers on the same value object that hasPrevious returns, so both ways of observing
        // see the same changes.
        mCanSelectPrevious.addValueObserver(callback);
    }

    public void addCanSelectNextObserver(final BooleanValueChangedCallback callback) {
        deprecated(1, 2, "Use hasNext() instead");
        mCanSelectNext.addValueObserver(callback);
    }

    /** Selects the layer at index (clamped to the layers) relative to the target's place. */
    private void selectAt(final IndexFunction where) {
        // The selection and layers are read when the action runs, not when the select method is
        // called.
        exec(() -> {
            final DeviceLayerSelection selection = mLayerProxy.getSelection();
            // With no selection, or one with no layers, nothing is selected; this also keeps count
            // at least 1 for selectLast.
            if (selection == null || selection.getLayers().isEmpty()) {
                return;
            }
            final List<DeviceLayer> layers = selection.getLayers();
            // indexOf gives -1 when the target is null or not among the layers; selectPrevious
            // then asks for -2, which selects nothing.
            final int index = where.apply(layers.indexOf(getTarget()), layers.size());
            // Out-of-range indices are skipped, not wrapped: with 4 layers and the target at 3,
            // selectNext asks for 4 and nothing changes.
            if (index >= 0 && index < layers.size()) {
                selection.select(layers.get(index));
            }
        });
    }

    /**
     * Maps the target's current index (-1 when absent) and the layer count to the index to select.
     */
    private interface IndexFunction {
        int apply(int current, int count);
    }

    public void selectPrevious() {
        selectAt((current, count) -> current - 1);
    }

    public void selectNext() {
        // A missing target (-1) stays at -1 instead of becoming 0, so selectNext never jumps to
        // the first layer from nowhere.
        selectAt((current, count) -> current < 0 ? -1 : current + 1);
    }

    public void selectFirst() {
        selectAt((current, count) -> 0);
    }

    public void selectLast() {
        selectAt((current, count) -> count - 1);
    }

    @Override
    protected void connectToTarget(final DeviceLayer layer) {
        final DeviceLayerSelection selection = mLayerProxy.getSelection();
        final List<DeviceLayer> layers = selection == null ? List.of() : selection.getLayers();
        final int index = layers.indexOf(layer);
        // Example: with 3 layers and the target at index 2, next is false (2 is not below 2) and
        // previous is true; a null selection gives an empty list, index -1, and both false.
        mCanSelectNext.setBoolValue(index >= 0 && index < layers.size() - 1);
        mCanSelectPrevious.setBoolValue(index > 0);
    }

    @Override
    protected void disconnectFromTarget(final DeviceLayer layer) {
        mCanSelectNext.setBoolValue(false);
        mCanSelectPrevious.setBoolValue(false);
    }
}
