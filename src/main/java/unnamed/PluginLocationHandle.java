package unnamed;

/**
 * Marker interface with no members; PluginLocationItem implements it.
 */
public interface PluginLocationHandle
{
}
