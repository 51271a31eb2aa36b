/*
 * Answers every value event by calling the owning editor's refresh, without reading the event
 * itself.
 */
package unnamed;

/**
 * A change of the track rebuilds the editor's controls, so they show the track as it is now.
 */
public class TrackChangeListener implements ValueListener
{
   final TrackDetailEditor owner;
   final Observable track;

   public TrackChangeListener(final TrackDetailEditor owner, final Observable track)
   {
      this.owner = owner;
      this.track = track;
   }

   @Override
   public void eventOccurred(final Object event)
   {
      owner.refresh();
   }
}
