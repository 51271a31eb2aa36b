package unnamed;

/**
 * The kind of item a matcher tests.
 */
public interface MatchTarget
{
}
