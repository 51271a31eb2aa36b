/*
 * Adds a name getter to MenuTarget and declares nothing else.
 */
package unnamed;

/**
 * Where a track's output can go.
 */
public interface RoutingTarget extends MenuTarget
{
   String getName();
}
