package unnamed;

/**
 * A plug-in location of the library.
 */
public class PluginLocationItem
extends com.drarovan.ramona.core.Binding
implements PluginLocationHandle
{
}
