/*
 * Empty interface that adds no methods of its own.
 */
package unnamed;

public interface DisplayContent
{
}
