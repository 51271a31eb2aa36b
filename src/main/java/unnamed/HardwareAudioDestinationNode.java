/*
 * Wraps one port state, made this node's child in the constructor, and answers its name, enabled
 * state and toString from that port. requireImplementation always returns the shared
 * HardwareAudioDestination instance, and createContext returns one ConcreteNode made with the
 * object rather than a new one per call.
 */
package unnamed;

/**
 * A hardware audio output as a routing destination: the node adapter of the type hardware_audio_destination over
 * the sound port the output plays into. Its node side, the context every node view of it gives, is a concrete
 * node of its own.
 */
public class HardwareAudioDestinationNode extends BaseEventAdapter implements com.drarovan.flt.prefs.AudioPort
{
   private final PortState mPort;
   private final ConcreteNode mContext = new ConcreteNode();

   public HardwareAudioDestinationNode(final PortState port)
   {
      mPort = port;
      // A null port throws NullPointerException here, before the object is usable.
      port.setParent(null, this);
   }

   @Override
   public HardwareAudioDestination requireImplementation()
   {
      return HardwareAudioDestination.INSTANCE;
   }

   @Override
   public ConcreteNode createContext()
   {
      return mContext;
   }

   public PortState getPort()
   {
      return mPort;
   }

   @Override
   public String getName()
   {
      return mPort.getName();
   }

   @Override
   public boolean isEnabled()
   {
      return mPort.isEnabled();
   }

   @Override
   public String toString()
   {
      return getName();
   }
}
