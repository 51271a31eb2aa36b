/*
 * A Binding subclass that adds no fields or methods of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class KeyboardInput extends Binding
{
}
