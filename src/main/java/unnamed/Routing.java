package unnamed;

import com.drarovan.ramona.core.Binding;

public class Routing extends Binding
{
}
