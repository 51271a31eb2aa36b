package unnamed;

import com.drarovan.ramona.core.Binding;

public class ValueSetting extends Binding
{
}
