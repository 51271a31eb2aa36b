/*
 * Marker type: an AudioNode with no added members.
 */
package unnamed;

public interface OutputSink extends AudioNode
{
}
