/*
 * Declares no members, so implementing it adds nothing a class must provide.
 */
package unnamed;

public interface WidgetContainerSpec
{
}
