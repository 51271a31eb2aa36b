/*
 * Holds two slots chosen by a boolean flag, true for the first and false for the second.
 */
package unnamed;

final class DualSlot
{
    private Slot firstSlot;
    private Slot secondSlot;
    private static final boolean assertionsOff = !Slot.class.desiredAssertionStatus();
    
    /** Gets the specified slot. */
    public Slot getSlot(boolean isFirst) {
        return isFirst ? firstSlot : secondSlot;
    }

    /** Sets the specified slot. */
    public void setSlot(boolean isFirst, Slot slot) {
        if (isFirst)
            firstSlot = slot;
        else
            secondSlot = slot;
        // The read-back check runs only when assertions are enabled for Slot's class.
        if (!assertionsOff && !Invariants.verify(getSlot(isFirst) == slot))
            throw new AssertionError();
    }
 
}
