package unnamed;

/**
 * The core devices location of the library.
 */
public class CoreDevicesItem
extends com.drarovan.ramona.core.Binding
{
}
