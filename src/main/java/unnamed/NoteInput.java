/*
 * A Binding subclass with no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class NoteInput extends Binding
{
}
