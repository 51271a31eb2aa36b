/*
 * A Binding adding no members; DispatcherHandle's createDispatcher returns a new one.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class DispatcherCore extends Binding
{
}
