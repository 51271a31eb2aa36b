/*
 * Marker type: a DocumentNode with no added members.
 */
package unnamed;

public interface SampleHolder extends DocumentNode
{
}
