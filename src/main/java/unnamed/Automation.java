package unnamed;

import com.drarovan.ramona.core.Binding;

public class Automation extends Binding
{
}
