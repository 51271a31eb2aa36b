/*
 * Declares no members; it is used only as a type name.
 */
package unnamed;

public interface AbstractChildTypeInfo
{
}
