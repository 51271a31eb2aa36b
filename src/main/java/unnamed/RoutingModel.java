/*
 * Extends ModelBase and declares no further members.
 */
package unnamed;

public interface RoutingModel extends ModelBase
{
}
