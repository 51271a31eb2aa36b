/*
 * An empty marker interface that gives its implementers a shared type and nothing else.
 */
package unnamed;

public interface ItemTarget
{
}
