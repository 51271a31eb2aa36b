package unnamed;

/**
 * Begin and end calls take the same width, height and timeline model, around per-marker paint
 * calls that each take a position and a cue source.
 */
public interface MarkerPainter
{
   void beginPaint(double width, double height, TimelineModel model);

   boolean isPlayMode();

   boolean hasPlayMarkers();

   void paintMarker(Marker marker, double position, ClipCueSource source);

   void endPaint(double width, double height, TimelineModel model);
}
