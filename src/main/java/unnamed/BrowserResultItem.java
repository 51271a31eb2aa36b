package unnamed;

/**
 * A result a browser shows.
 */
public interface BrowserResultItem
{
}
