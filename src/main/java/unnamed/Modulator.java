/*
 * Extends Binding without adding members, so it behaves as a Binding.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class Modulator extends Binding
{
}
