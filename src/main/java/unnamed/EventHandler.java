/*
 * Listener that casts each incoming event to EventPayload and advances its owning chain through
 * ChainBase.advance.
 */
package unnamed;

class EventHandler implements EventListener {
    final ChainBase owner;

    EventHandler(ChainBase owner) {
        this.owner = owner;
    }

    @Override
    public void eventOccurred(Object o) {
        // A non-EventPayload argument throws ClassCastException here.
        handleEvent((EventPayload) o);
    }

    public void handleEvent(EventPayload event) {
        assert Assertions.assertValid(!(Boolean)event.getValue());
        ChainBase.advance(owner);
    }
}
