/*
 * Marker interface with no members; ModuleInspectorPanelFactory implements it.
 */
package unnamed;

public interface ModuleViewFactory
{
}
