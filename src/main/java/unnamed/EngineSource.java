/*
 * A member-free type; EngineAware.getEngineSource returns it.
 */
package unnamed;

public interface EngineSource
{
}
