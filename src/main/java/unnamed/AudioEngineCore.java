package unnamed;

import com.drarovan.ramona.core.Binding;

public class AudioEngineCore extends Binding
{
}
