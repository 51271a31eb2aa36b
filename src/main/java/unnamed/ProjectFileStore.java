/*
 * A Binding subclass that adds no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class ProjectFileStore extends Binding
{
}
