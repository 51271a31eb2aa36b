/*
 * A binding subclass that adds no members of its own.
 */
package unnamed;

public class LinkedObject
extends com.drarovan.ramona.core.Binding
{
}
