package unnamed;

import com.drarovan.ramona.core.Binding;

public class ContextState extends Binding
{
}
