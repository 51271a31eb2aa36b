/*
 * A Binding subclass that adds no state or behaviour of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class SessionStateStore extends Binding
{
}
