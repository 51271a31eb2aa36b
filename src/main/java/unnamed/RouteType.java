package unnamed;

public interface RouteType
{

   static final RouteType AUDIO_TO_AUDIO = null;
}
