package unnamed;

/**
 * A slide of clips that later slides can continue.
 */
public interface ClipSlideSelection
{
}
