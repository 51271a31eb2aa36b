/*
 * Empty marker subtype of SettingAspect; declares no members of its own.
 */
package unnamed;

public interface SettingMark extends SettingAspect
{
}
