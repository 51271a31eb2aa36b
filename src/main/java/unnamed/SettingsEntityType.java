/*
 * Empty interface; implementing types take on no members from it.
 */
package unnamed;

public interface SettingsEntityType
{
}
