/*
 * Transport with no members of its own, so it behaves exactly as Transport.
 */
package unnamed;

public class TransportControl extends Transport
{
}
