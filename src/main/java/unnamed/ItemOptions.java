/*
 * Empty interface with no methods to implement.
 */
package unnamed;

public interface ItemOptions
{
}
