/*
 * One method returns the items as a raw, untyped list.
 */
package unnamed;

import java.util.List;

/**
 * Gives a list of items.
 */
public interface ListSource
{
    List getItems();
}
