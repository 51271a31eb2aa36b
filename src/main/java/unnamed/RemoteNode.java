/*
 * Adds nothing to AbstractNodeView while implementing NodeRef.
 */
package unnamed;

public class RemoteNode extends AbstractNodeView implements NodeRef
{
}
