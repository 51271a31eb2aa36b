/*
 * A single-method interface through which callers obtain a NodeHandle.
 */
package unnamed;

/**
 * Gives the handle of a node.
 */
public interface NodeProvider
{
    NodeHandle getNodeHandle();
}
