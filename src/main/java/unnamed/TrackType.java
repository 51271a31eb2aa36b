package unnamed;

public class TrackType
{
   public static final TrackType MAIN_TRACK = null;
   public static final TrackType EFFECT_TRACK = null;
   public static final TrackType MASTER_TRACK = null;
}
