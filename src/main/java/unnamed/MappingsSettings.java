/*
 * Marker interface that adds no members to what Slot already declares.
 */
package unnamed;

public interface MappingsSettings extends Slot
{

}
