/*
 * Player track arrangement node whose only behavior of its own is building its timeline through
 * TimelineFactory, from its type view with null as the second argument.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.Timeline;
import com.drarovan.flt.widget.core.timeline.TimelineFactory;

public class PlayerTrackArrangementNode extends PlayerTrackArrangementNodeBase {
    /**
     * Use {@link PlayerTrackArrangementWidgetType#createNode()} to construct this.
     */
    protected PlayerTrackArrangementNode() {
    }

    @Override
    protected Timeline createTimeline() {
        return TimelineFactory.create(getTypeView(), null);
    }
}
