/*
 * An AbstractValueHolder subclass that adds no members of its own.
 */
package unnamed;

public class ValueHolderRef extends AbstractValueHolder
{
}
