/*
 * Checks how an automation parameter stores its value. The value goes into the lane event of the
 * nearest ancestor that owns a lane, and the owning track's parameter listeners hear the change.
 * Once the track carries an AutomationReader component, the parameter reports itself automated and
 * the listeners stay silent. A parameter with no parents counts as automated, finds no lane and
 * refuses a value.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.document.core.iface.clipboard.automation.AutomationReader;
import com.drarovan.ramona.core.Binding;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class AutomationParameterTest
{
    // The abstract parameter with its three abstract members left plain.
    static class Parameter extends AbstractAutomationParameter
    {
        /**
         * These members are left inert because the tests only drive setValue and the lookups
         * through the parent chain.
         */
        @Override
        public AbstractAutomationParameter interpolate(AbstractAutomationParameter end, double r, EditEvent edit)
        {
            return this;
        }

        @Override
        public boolean isMergeable(AbstractAutomationParameter start, AbstractAutomationParameter end, EditEvent r)
        {
            return false;
        }

        @Override
        public void removeEvent(AbstractAutomationParameter v)
        {
        }
    }

    // A node between the track and the parameter that owns a lane event.
    static class LaneNode extends Binding implements LaneOwner
    {
        /**
         * Each node holds its own lane event, so the two siblings give the parameter two separate
         * places where a value could live.
         */
        final EditEvent lane = new EditEvent();

        @Override
        public EditEvent getLane()
        {
            return lane;
        }
    }

    @Test
    void valueIsKeptPerLaneEventAndTheTrackHearsChangesOutsideAutomation()
    {
        AutomationTrack track = new AutomationTrack();
        List<Object> heard = new ArrayList<>();
        track.addParameterListener(heard::add);
        // Both nodes hang under the same track, but only the first becomes the parameter's parent,
        // so the second lane shows what an untouched lane reads: 0.0.
        LaneNode first = new LaneNode();
        first.setParent(null, track);
        LaneNode second = new LaneNode();
        second.setParent(null, track);
        Parameter parameter = new Parameter();
        parameter.setParent(null, first);

        // The track has no AutomationReader yet, so this change is reported to the track's
        // listener and lands in the first node's lane.
        parameter.setValue(0.7);

        assertEquals(0.7, parameter.getCurrentValue());
        assertEquals(0.7, parameter.getValueIn(first.lane));
        assertEquals(0.0, parameter.getValueIn(second.lane));
        assertSame(track, parameter.getTrack());
        assertSame(first.lane, parameter.findOwnerLane());
        assertEquals(List.of(parameter), heard);

        // Once the track reads automation, the parameter is automated and the track is not told.
        track.setComponent(AutomationReader.class, new Object());
        parameter.setValue(0.2);
        assertTrue(parameter.isAutomated());
        assertEquals(0.2, parameter.getCurrentValue());
        // heard still holds only the entry from the 0.7 write, because the 0.2 write came after
        // the reader was installed.
        assertEquals(1, heard.size());
    }

    @Test
    void withoutALaneOwnerTheValueIsRefusedAndWithoutATrackItCountsAsAutomated()
    {
        // With no parent there is no track to ask, so the parameter counts as automated. There is
        // also no lane owner, so the current value is 0.0 and setValue fails.
        Parameter parameter = new Parameter();
        assertTrue(parameter.isAutomated());
        assertNull(parameter.findOwnerLane());
        assertEquals(0.0, parameter.getCurrentValue());
        assertThrows(AssertionError.class, () -> parameter.setValue(0.5));
    }
}
