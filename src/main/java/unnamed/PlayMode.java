package unnamed;

/**
 * A play mode enum with the single value ALWAYS_PLAY.
 */
public enum PlayMode
{
   ALWAYS_PLAY
}
