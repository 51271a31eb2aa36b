/*
 * Extends PanelModelBase and adds no members of its own.
 */
package unnamed;

public interface PanelModel extends PanelModelBase
{
}
