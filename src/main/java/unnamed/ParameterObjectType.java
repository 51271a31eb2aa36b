/*
 * An interface that declares nothing, so any class can implement it freely.
 */
package unnamed;

public interface ParameterObjectType
{
}
