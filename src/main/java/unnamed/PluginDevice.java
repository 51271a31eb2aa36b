package unnamed;

/**
 * Device content that also offers a MIDI input as a routing target.
 */
public interface PluginDevice extends DeviceContent
{
   RoutingTarget getMidiInput();
}
