package unnamed;

import com.drarovan.ramona.core.Binding;

public class SelectionModel extends Binding
{
}
