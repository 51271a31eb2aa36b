/*
 * An abstract Item subclass that adds no members.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public abstract class OwnerBase extends Item
{
}
