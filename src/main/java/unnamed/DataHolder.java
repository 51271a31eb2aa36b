package unnamed;

/**
 * Base of the holders that carry one piece of data.
 */
public abstract class DataHolder
{
}
