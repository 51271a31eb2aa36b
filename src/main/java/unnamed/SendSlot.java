package unnamed;

import com.drarovan.ramona.core.Binding;

public class SendSlot extends Binding
{
}
