package unnamed;

public enum RouteType
{
   AUDIO,
   NOTES,
   MIDI
}
