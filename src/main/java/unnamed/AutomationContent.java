/*
 * A member-less interface; implementing it adds only the type.
 */
package unnamed;

public interface AutomationContent
{
}
