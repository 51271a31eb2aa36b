/*
 * A Binding that serves as a Driver and adds no members.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class NodeDriver extends Binding implements Driver
{
}
