/*
 * Orders ComparableItem objects by passing their sort keys to the wrapped comparator. The raw
 * compare casts both arguments, so any other type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class ComparableItemComparator implements Comparator {

    public ComparableItemComparator(Comparator delegate) {
        this.delegate = delegate;
    }

    public int compareItems(ComparableItem item1, ComparableItem item2) {
        return delegate.compare(item1.getSortKey(), item2.getSortKey());
    }

    public int compare(Object o1, Object o2) {
        return this.compareItems((ComparableItem) o1, (ComparableItem) o2);
    }
    private final Comparator delegate;
}
