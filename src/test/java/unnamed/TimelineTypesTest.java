/*
 * Checks the timeline and widget type singletons: their fixed ids and names, the child settings
 * and properties they expose, and how the float library finds them by name. It also checks how
 * TopLevelTimeline reads and writes an element's value by attribute id, and that a lane made by
 * its type resolves each of its views to itself. The types are shared static instances, so the
 * tests only read them, apart from values written into a fresh TimelineElement.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.widget.core.timeline.AutomationEditorToolbarModel;
import com.drarovan.flt.widget.core.timeline.AutomationEditorToolbarWidget;
import com.drarovan.flt.widget.core.timeline.NoteParameterHeaderWidget;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class TimelineTypesTest
{
    @Test
    void typesCarryTheirNamesAndIdsAndSettingsAreSharedSingletons()
    {
        // The ids and names are fixed constants of each type, so the assertions compare against
        // literal numbers.
        assertEquals(235, TopLevelTimeline.INSTANCE.getId());
        assertEquals("top_level_timeline", TopLevelTimeline.INSTANCE.getName());
        assertEquals(191, NoteClipTimeline.INSTANCE.getId());
        assertEquals(3208, PermanentAutomationLaneWidgetType.INSTANCE.getId());
        assertEquals(2876, AutomationEditorToolbarWidget.INSTANCE.getId());
        assertEquals(2574, NoteParameterHeaderWidget.INSTANCE.getId());

        SettingsWidget cueMarkers = TopLevelTimeline.INSTANCE.getCueMarkerTimeline();
        assertEquals(2447, cueMarkers.getId());
        // Each call returns the same cue marker settings object rather than building a new one.
        assertSame(cueMarkers, TopLevelTimeline.INSTANCE.getCueMarkerTimeline());
        List<Object> attributes = new ArrayList<>();
        // collectAttributes appends to the caller's list; the top-level timeline adds exactly one
        // attribute, the cue marker timeline.
        TopLevelTimeline.INSTANCE.collectAttributes(attributes);
        assertEquals(List.of(cueMarkers), attributes);
        assertEquals(1180, NoteClipTimeline.INSTANCE.getValueProperty().getId());
        assertEquals(8909, AutomationEditorToolbarWidget.INSTANCE.getSelectionWidget().getId());

        // createBinding returns a new object on every call, unlike the type, which is a single
        // shared instance.
        assertNotSame(NoteClipTimeline.INSTANCE.createBinding(), NoteClipTimeline.INSTANCE.createBinding());
        assertInstanceOf(PermanentAutomationLaneWidget.class, PermanentAutomationLaneWidgetType.INSTANCE.createBinding());
        assertEquals(AutomationEditorToolbarModel.class, AutomationEditorToolbarWidget.INSTANCE.getModelClass());
    }

    @Test
    void theLibraryAnswersTheTimelineTypesByNameWithTheirSuperType()
    {
        // The library's types can only be looked up after FloatLibrary.install has registered the
        // module under "float_library".
        ModuleRegistry registry = new ModuleRegistry();
        FloatLibrary.install(registry);
        FeatureModule library = registry.get("float_library");

        assertSame(TopLevelTimeline.INSTANCE, library.getType("top_level_timeline"));
        assertSame(NoteClipTimeline.INSTANCE, library.getType("instrument_note_clip_content_timeline"));
        assertSame(PermanentAutomationLaneWidgetType.INSTANCE, library.getType("permanent_automation_lane_control_widget"));
        assertSame(TimelineType.BASE, TopLevelTimeline.INSTANCE.getSuperType());
        assertSame(TimelineType.BASE, NoteClipTimeline.INSTANCE.getSuperType());
        assertEquals(ChildTypeInfo.FINISHED, AutomationEditorToolbarWidget.INSTANCE.getPass());
    }

    @Test
    void topLevelTimelineSetsTheCueMarkerTimelineByIdAndRefusesOtherIds()
    {
        TimelineElement element = new TimelineElement();
        TimelineMarkerValue markers = new TimelineMarkerValue();

        // 2447 is the cue marker timeline's id, checked above, so the value is stored as that
        // attribute.
        TopLevelTimeline.INSTANCE.setValue(element, 2447, markers);

        assertSame(markers, TopLevelTimeline.INSTANCE.getValue(element, 2447));
        // Reading an id that the type does not have is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> TopLevelTimeline.INSTANCE.getValue(element, 2448));
        // Id 0 on a write trips an assert, so this line only passes when the tests run with
        // assertions enabled.
        assertThrows(AssertionError.class, () -> TopLevelTimeline.INSTANCE.setValue(element, 0, markers));
        // A value of the wrong class for the attribute fails its cast.
        assertThrows(ClassCastException.class, () -> TopLevelTimeline.INSTANCE.setValue(element, 2447, new TimelineElement()));
    }

    @Test
    void lanesMadeByTheTypeResolveToThemselves()
    {
        // A lane built directly, not through the type, still reports the shared type instance and
        // acts as its own control and port.
        PermanentAutomationLaneWidget lane = new PermanentAutomationLaneWidget();
        assertSame(lane, lane.getLaneControl());
        assertSame(PermanentAutomationLaneWidgetType.INSTANCE, lane.getTypeView());
        assertSame(lane, lane.getPortView());
    }
}
