/*
 * An abstract port base that can also be connected as an object.
 */
package unnamed;


public abstract class PortEntry extends PortBase implements ConnectableObject
{
}
