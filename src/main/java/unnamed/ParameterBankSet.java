/*
 * A Binding subclass that declares no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class ParameterBankSet extends Binding
{
}
