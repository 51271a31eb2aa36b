package unnamed;

import com.drarovan.ramona.core.Binding;

public class PreferencesStore extends Binding
{
}
