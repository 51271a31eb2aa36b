/*
 * Empty interface that RouteModel extends; it declares no methods.
 */
package unnamed;

public interface RouteModelBase
{
}
