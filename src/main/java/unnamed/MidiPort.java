package unnamed;

import com.drarovan.ramona.core.Binding;

public class MidiPort extends Binding
{
}
