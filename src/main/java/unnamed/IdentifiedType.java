/*
 * Keeps no state: subclasses must answer both getTypeCode and isRandom.
 */
package unnamed;

/**
 * A kind of identifier, told apart by its type code.
 */
public abstract class IdentifiedType
{
    public abstract int getTypeCode();

    public abstract boolean isRandom();
}
