/*
 * AbstractParameter subclass that is also a CoreTarget, adding no members.
 */
package unnamed;

public class CoreObject extends AbstractParameter implements CoreTarget
{
}
