/*
 * An AbstractValueNode that is also a CoreListener, adding no members here.
 */
package unnamed;

public class ValueNode extends AbstractValueNode implements CoreListener
{
}
