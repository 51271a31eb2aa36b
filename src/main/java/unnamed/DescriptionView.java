/*
 * An empty interface, returned (as null) by DetailPanelNode.asDescriptionView.
 */
package unnamed;

public interface DescriptionView
{
}
