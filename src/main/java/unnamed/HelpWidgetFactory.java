/*
 * Declares no members, so it adds no methods to implementers.
 */
package unnamed;

public interface HelpWidgetFactory
{
}
