/*
 * An empty interface, implemented by DetailPanelType among others.
 */
package unnamed;

public interface DepthKindRef
{
}
