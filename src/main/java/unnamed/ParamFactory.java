/*
 * Marker interface with no members; ParamHost.getParamFactory returns this type.
 */
package unnamed;

public interface ParamFactory
{
}
