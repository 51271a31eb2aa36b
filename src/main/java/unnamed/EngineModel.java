/*
 * A member-free type; EngineAware.getEngineModel returns it.
 */
package unnamed;

public interface EngineModel
{
}
