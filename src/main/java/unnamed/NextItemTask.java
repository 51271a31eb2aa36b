/*
 * Moves the owner's selection forward: it finds the selected device's source in deviceList and, if
 * found, selects the device four entries later and calls notifyChanged.
 */
package unnamed;

class NextItemTask implements Runnable
{
    final DeviceSwitcher owner;


    NextItemTask(final DeviceSwitcher anOwner)
    {
        owner = anOwner;
    }


    @Override
    public void run()
    {
        // A null list, selected device or target device ends the task with no change.
        if (owner.deviceList != null) {
            final DeviceLike device =
                (DeviceLike) owner.selection.getValue();
            if (device != null) {
                final ParamSource2 original = device.getSource();
                int index = owner.deviceList.indexOf(original);
                if (index != -1) {
                    // For example, a source at index 10 selects entry 14's device, while index 124
                    // or higher changes nothing.
                    if (index <= 123) {
                        final DeviceLike newDevice =
                            owner.deviceList.entryAt(index + 4).getDevice();
                        if (newDevice != null) {
                            owner.selection.setValue(newDevice);
                            owner.selection.notifyChanged();
                        }
                    }
                }
            }
        }
    }
}
