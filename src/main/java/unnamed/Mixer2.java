package unnamed;

import com.drarovan.ramona.core.Binding;

/**
 * A binding subclass that adds no members of its own.
 */
public class Mixer2 extends Binding
{
}
