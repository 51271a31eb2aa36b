package unnamed;

/**
 * A node whose settings a generated descriptor reaches by id.
 */
public abstract class GeneratedNode
extends AbstractDeviceChain
{
}
