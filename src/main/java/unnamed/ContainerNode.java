/*
 * An AbstractChildContainer subclass that adds no members.
 */
package unnamed;

public class ContainerNode extends AbstractChildContainer
{
}
