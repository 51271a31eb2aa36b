package unnamed;

import com.drarovan.ramona.core.Binding;

public class ObjectHandle extends Binding
{
}
