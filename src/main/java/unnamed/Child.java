/*
 * An abstract SendSlot subclass that declares no members of its own.
 */
package unnamed;

public abstract class Child extends SendSlot
{
}
