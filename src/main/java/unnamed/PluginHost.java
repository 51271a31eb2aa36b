package unnamed;

import com.drarovan.ramona.core.Binding;

/**
 * A core binding with no members of its own.
 */
public class PluginHost extends Binding
{
}
