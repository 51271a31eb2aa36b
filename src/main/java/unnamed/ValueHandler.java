/*
 * Marks value handlers and adds nothing to ValueListener2.
 */
package unnamed;

public interface ValueHandler extends ValueListener2 {}
