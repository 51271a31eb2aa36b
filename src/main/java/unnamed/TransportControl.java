package unnamed;

import com.drarovan.ramona.core.Binding;

public class TransportControl extends Binding
{
}
