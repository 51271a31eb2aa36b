/*
 * Marker interface with no members; implementers gain nothing through it.
 */
package unnamed;

public interface SettingHost
{
}
