package unnamed;

public interface ClipView
{
   Object getAdapter(Class<TrackView> p0);
}
