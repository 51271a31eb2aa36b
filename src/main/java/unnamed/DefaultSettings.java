/*
 * An empty interface naming the type that DefaultSettingsFactory.create declares.
 */
package unnamed;

public interface DefaultSettings
{
}
