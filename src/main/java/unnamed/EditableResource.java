/*
 * A NamedResource subclass with no members of its own.
 */
package unnamed;

public class EditableResource extends NamedResource
{
}
