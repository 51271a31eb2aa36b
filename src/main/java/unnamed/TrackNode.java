/*
 * Abstract base joining AbstractTrackNode with the document TrackNode interface and FlagView,
 * adding no members.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public abstract class TrackNode extends AbstractTrackNode implements com.drarovan.flt.document.core.iface.TrackNode, FlagView
{
}
