/*
 * Describes the top-level timeline type as a singleton that adds one attribute, the cue marker
 * timeline, to the base timeline type. The attribute's descriptor is created on first use and
 * shared. Its id 2447 is the id that the get and set switches route to the element's field, and
 * every other id falls through to the base type. The generic getValue and setValue cast the device
 * to TimelineElement before dispatching.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

import java.util.List;

public class TopLevelTimeline extends TimelineType {

    public static final TopLevelTimeline INSTANCE = new TopLevelTimeline();

    /**
     * Static and built on the first getCueMarkerTimeline call, so every use shares one descriptor.
     */
    private static SettingsWidget cueMarkerTimeline = null;
    static final boolean assertionsDisabled;
    static {
        assertionsDisabled = !TopLevelTimeline.class.desiredAssertionStatus();
    }

    private TopLevelTimeline() {
        super("top_level_timeline", 235);
    }

    protected TopLevelTimeline(String name, int namespace) {
        super(name, namespace);
    }

    @Override
    public void init() {
        setSuperType(TimelineType.BASE);
    }

    @Override
    protected void collectAttributes(List list) {
        super.collectAttributes(list);
        // Appended after the base attributes, so the cue marker entry comes last in the list.
        addAttribute(getCueMarkerTimeline(), list);
    }

    @Override
    public void setup() {
        super.setup();
    }

    @Override
    public Class getInstanceClass() {
        return TimelineElement.class;
    }

    @Override
    public String getShortName() {
        return "timeline";
    }

    public SettingsWidget getCueMarkerTimeline() {
        if (cueMarkerTimeline == null) {
            // The id given here must match case 2447 in both switches below, or get and set fall
            // through to the base type.
            cueMarkerTimeline = new SettingsWidget(
                    "cue_marker_timeline", 2447,
                    INSTANCE, AttributeKind.OBJECT,
                    SharedScope.STRONG, "cue_marker_timeline", true, 264);
        }
        if (!assertionsDisabled && !Checks.check(cueMarkerTimeline != null)) {
            throw new AssertionError();
        }
        return cueMarkerTimeline;
    }

    protected void setTimelineValue(TimelineElement element,
                                    int nsid, Binding value) {
        if (!assertionsDisabled && !Checks.check(element != null)) {
            throw new AssertionError();
        }
        // With assertions on, an id of 0 is rejected; any id other than 2447 goes to the base
        // setter.
        if (!assertionsDisabled && !Checks.check(nsid != 0)) {
            throw new AssertionError();
        }
        switch (nsid) {
            case 2447:
                // The cast throws ClassCastException unless the value is a TimelineMarkerValue,
                // and the element field is written directly rather than through an element setter.
                element.cueMarkerTimeline = (TimelineMarkerValue) value;
                break;
            default:
                super.setValue(element, nsid, value);
        }
    }

    public Binding getTimelineValue(TimelineElement element,
                                 int nsid) {
        if (!assertionsDisabled && !Checks.check(element != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.check(nsid != 0)) {
            throw new AssertionError();
        }
        switch (nsid) {
            case 2447:
                return element.getCueMarkerTimeline();
            default:
                return super.getValue(element, nsid);
        }
    }

    @Override
    protected void setValue(Device device, int nsid, Binding value) {
        // Throws ClassCastException for devices that are not TimelineElement instances.
        setTimelineValue((TimelineElement) device, nsid, value);
    }

    @Override
    public Binding getValue(Device device, int nsid) {
        return getTimelineValue((TimelineElement) device, nsid);
    }

}
