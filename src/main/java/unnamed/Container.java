package unnamed;

import com.drarovan.ramona.core.Binding;

public class Container extends Binding implements ParentRef
{
}
