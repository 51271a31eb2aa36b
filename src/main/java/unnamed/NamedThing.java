package unnamed;

public interface NamedThing extends Mixer
{
}
