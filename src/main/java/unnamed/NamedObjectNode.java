/*
 * A NamedObject that also serves as Nameable and NamedContent and adds no members.
 */
package unnamed;

public class NamedObjectNode extends NamedObject implements Nameable, NamedContent
{
}
