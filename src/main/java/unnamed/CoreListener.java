/*
 * Listener interface declaring no methods; implementing it is purely nominal.
 */
package unnamed;

public interface CoreListener
{
}
