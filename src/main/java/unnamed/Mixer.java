package unnamed;

import com.drarovan.ramona.core.Binding;

public class Mixer extends Binding
{
}
