/*
 * Declares nothing of its own and only extends RouteModelBase.
 */
package unnamed;

public interface RouteModel extends RouteModelBase
{
}
