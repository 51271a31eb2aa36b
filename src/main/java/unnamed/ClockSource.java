/*
 * A Binding subclass that adds no members, so it behaves exactly as Binding does.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class ClockSource extends Binding
{
}
