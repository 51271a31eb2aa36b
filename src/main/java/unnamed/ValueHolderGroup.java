/*
 * Value holder that can be given a name and exposes three value slots.
 */
package unnamed;

import com.drarovan.ramona.core.ValueSlot;

public interface ValueHolderGroup extends ValueHolder
{
    public abstract void setName(String name);

    public abstract ValueSlot getFirstValue();

    public abstract ValueSlot getSecondValue();

    public abstract ValueSlot getThirdValue();
}
