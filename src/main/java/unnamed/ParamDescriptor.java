/*
 * Marker interface with no members; ParamType2 implements it.
 */
package unnamed;

public interface ParamDescriptor
{
}
