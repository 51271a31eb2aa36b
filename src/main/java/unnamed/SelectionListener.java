/*
 * Marks selection listeners and adds nothing to SelectionObserver.
 */
package unnamed;

public interface SelectionListener extends SelectionObserver {}
