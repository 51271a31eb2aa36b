package unnamed;

public class TrackFields
{
   public static final TrackFields TYPE = null;
   public static final TrackFields PARENT = null;
}
