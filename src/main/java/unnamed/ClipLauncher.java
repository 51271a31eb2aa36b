package unnamed;

import com.drarovan.ramona.core.Binding;

public class ClipLauncher extends Binding
{
}
