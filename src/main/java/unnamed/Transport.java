package unnamed;

import com.drarovan.ramona.core.Binding;

public class Transport extends Binding
{
}
