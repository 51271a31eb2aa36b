/*
 * A binding subclass with no state or behaviour of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class ControllerSetup extends Binding
{
}
