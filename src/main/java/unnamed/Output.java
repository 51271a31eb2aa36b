/*
 * A Binding that also implements OutputBase and adds no members.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class Output extends Binding implements OutputBase
{
}
