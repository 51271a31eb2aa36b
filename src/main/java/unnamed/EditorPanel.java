/*
 * A Binding subclass with no members; DispatcherHandle makes several of them.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class EditorPanel extends Binding
{
}
