/*
 * Marker interface declaring no methods; it only tags implementing types.
 */
package unnamed;

public interface SettingsEntity
{
}
