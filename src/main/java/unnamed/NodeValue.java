package unnamed;

import com.drarovan.ramona.core.Binding;

public abstract class NodeValue extends Binding implements ValueSource
{
}
