/*
 * Supplies a ValueHolder on request, taking no arguments.
 */
package unnamed;

public interface ValueSupplier {
	public ValueHolder getValue();
}
