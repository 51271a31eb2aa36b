/*
 * Marker interface with no members; ParamHost.getParamSource returns this type.
 */
package unnamed;

public interface ParamSource
{
}
