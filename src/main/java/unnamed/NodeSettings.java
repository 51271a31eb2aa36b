/*
 * An abstract ActivatableNode that also takes on SettingsEntity and NodeAlias, adding no members.
 */
package unnamed;

public abstract class NodeSettings extends ActivatableNode implements SettingsEntity, NodeAlias
{
}
