/*
 * A Binding subclass that adds nothing of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class GainParam extends Binding
{
}
