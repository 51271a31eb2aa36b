/*
 * Marker interface that adds no members to what ContractBase already declares.
 */
package unnamed;

public interface MarkerContract extends ContractBase
{

}
