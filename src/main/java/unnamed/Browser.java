package unnamed;

import com.drarovan.ramona.core.Binding;

public class Browser extends Binding
{
}
