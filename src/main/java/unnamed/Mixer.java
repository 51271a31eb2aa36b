package unnamed;

/**
 * A subclass of OwnerBase that adds no members of its own.
 */
public class Mixer extends OwnerBase
{
}
