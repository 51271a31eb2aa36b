/*
 * Value listener that refreshes its target on every event, whatever the event holds.
 */
package unnamed;

class RefreshListener implements ValueListener
{
    RefreshListener(TrackDetailEditor trackDetailEditor, Observable observable)
    {
        owner = trackDetailEditor;
        target = observable;
    }

    @Override
    public void eventOccurred(Object event)
    {
        target.refresh();
    }

    /**
     * The target is the object refreshed on each event.
     */
    final Observable target;
    final TrackDetailEditor owner;
}
