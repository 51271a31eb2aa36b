/*
 * Holds one value either strongly or behind a SoftReference, so the garbage collector may reclaim
 * it under memory pressure while it is softened.
 */
package unnamed;

import java.lang.ref.SoftReference;

public class SoftValueHolder
{
    private Object value;
    
    public Object getValue() {
        // Unwraps the reference when needed and returns null once a softened value has been
        // cleared.
        return (this.value instanceof SoftReference) ? ((SoftReference)this.value).get() : this.value;
    }
    
    public void setValue(final Object value) {
        this.value = value;
    }
    
    public void softenValue() {
        final Object value = this.value;
        // Null values and values that are already soft are left as they are.
        if (value != null && !(this.value instanceof SoftReference)) {
            this.value = new SoftReference(value);
        }
    }
    
    public void restoreValue() {
        if (this.value instanceof SoftReference) {
            // If the collector cleared the value first, restoring leaves null.
            this.value = ((SoftReference)this.value).get();
        }
    }
}
