/*
 * A member-less interface; BaseNode2 reports one through getBaseNodeType.
 */
package unnamed;

public interface BaseNodeType
{
}
