/*
 * Declares an adapter lookup that takes the TrackView class and returns an untyped object.
 */
package unnamed;

public interface ClipView
{
   Object getAdapter(Class<TrackView> type);
}
