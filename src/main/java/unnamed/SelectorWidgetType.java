/*
 * Declares no members; SelectorWidget's getWidgetType2 returns this type.
 */
package unnamed;

public interface SelectorWidgetType
{
}
