package unnamed;

import com.drarovan.ramona.core.Binding;

public class ChainSource extends Binding
{
}
