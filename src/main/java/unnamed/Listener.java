package unnamed;

/**
 * Hears the changes of one property.
 */
public interface Listener extends ValueListener
{
}
