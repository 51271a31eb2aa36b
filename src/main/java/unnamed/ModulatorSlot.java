/*
 * Extends Binding and adds nothing, so it is a plain Binding subtype.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class ModulatorSlot extends Binding
{
}
