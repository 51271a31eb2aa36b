/*
 * Forwards an event to ModulatorBase.notifyLoaded for its modulator. The payload must be an
 * EventPayload whose Boolean value is asserted to be false.
 */
package unnamed;

class DeviceLoadListener implements EventListener {
    final ModulatorBase modulator;

    DeviceLoadListener(ModulatorBase modulator) {
        this.modulator = modulator;
    }

    public void handleEvent(EventPayload data) {
        assert Assertions.verify(!(Boolean) data.getValue());
        ModulatorBase.notifyLoaded(modulator);
    }

    @Override
    public void eventOccurred(Object o) {
        handleEvent((EventPayload) o);
    }
}
