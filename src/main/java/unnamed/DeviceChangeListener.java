/*
 * Marks device change listeners and adds nothing to ChangeListener.
 */
package unnamed;

public interface DeviceChangeListener extends ChangeListener {}
