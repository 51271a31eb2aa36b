/*
 * Marker interface that adds no members to PropertyMarker.
 */
package unnamed;

public interface EventPropertyMarker
    extends PropertyMarker
{
}
