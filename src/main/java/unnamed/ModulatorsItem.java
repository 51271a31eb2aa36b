package unnamed;

/**
 * The core modulators location of the library.
 */
public class ModulatorsItem
extends com.drarovan.ramona.core.Binding
{
}
