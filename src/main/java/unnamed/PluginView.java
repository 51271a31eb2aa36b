package unnamed;

/**
 * A parameter object as its plugin view: what resolving the object gives.
 */
public abstract class PluginView extends AbstractParameter3 implements com.drarovan.ramona.core.Device, Peer
{
}
