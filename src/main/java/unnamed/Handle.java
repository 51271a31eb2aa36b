/*
 * A parameter node that also implements CoreListener, adding no members.
 */
package unnamed;

public class Handle extends AbstractParameterNode implements CoreListener
{
}
