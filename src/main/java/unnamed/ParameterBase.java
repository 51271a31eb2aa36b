package unnamed;

import com.drarovan.ramona.core.Binding;

// The base of a parameter node.
public abstract class ParameterBase extends Binding
{
}
