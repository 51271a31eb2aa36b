package unnamed;

/**
 * The core modules location of the library.
 */
public class ModulesItem
extends com.drarovan.ramona.core.Binding
{
}
