/*
 * A Binding that is also a ValueAtomNode, with no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class GrooveEnabledNode extends Binding implements ValueAtomNode
{
}
