package unnamed;

public interface HardwareAudioDestinationNode
{
}
