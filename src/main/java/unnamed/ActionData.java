/*
 * A marker interface with no members, which ActionInfo extends alongside listener types.
 */
package unnamed;

public interface ActionData
{
}
