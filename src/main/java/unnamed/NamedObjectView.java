package unnamed;

/**
 * Declares nothing beyond com.drarovan.ramona.core.Device.
 */
public interface NamedObjectView extends com.drarovan.ramona.core.Device {
}
