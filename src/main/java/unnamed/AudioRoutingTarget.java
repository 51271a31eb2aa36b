/*
 * Exposes one target, typed only as Object, so callers must cast it.
 */
package unnamed;

public interface AudioRoutingTarget
{
   Object getTarget();
}
