/*
 * Marker interface with no members; implementers add nothing through it.
 */
package unnamed;

public interface SettingsNodeType
{
}
