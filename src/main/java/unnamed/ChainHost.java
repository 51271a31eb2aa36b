/*
 * Marker interface that adds no members to ModelHost.
 */
package unnamed;

public interface ChainHost extends ModelHost {

	
}
