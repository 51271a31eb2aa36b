package unnamed;

import com.drarovan.ramona.core.Binding;

public class ItemBank extends Binding
{
}
