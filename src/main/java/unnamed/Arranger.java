package unnamed;

import com.drarovan.ramona.core.Binding;

public class Arranger extends Binding
{
}
