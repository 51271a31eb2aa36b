/*
 * Marker with no members that selects ModuleType's request-specific invoke and binding overloads.
 */
package unnamed;

public interface ModuleRequest
{
}
