/*
 * Checks TimelineParameterNode, whose bounds, default, unit and label are stored as text.
 * Listeners hear the new value only when it differs as text. The node reports itself as its model
 * object and TimelineParameterFactory.INSTANCE as its child type info. Null input, a second
 * dispose and reading after dispose all fail assertions.
 */
package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import unnamed.ValueListener;

class TimelineParameterTest
{
    @Test
    void boundsDefaultUnitLabelAndEnabledChangeAndTellTheirListeners()
    {
        TimelineParameterNode parameter = new TimelineParameterNode();
        List<Object> heard = new ArrayList<>();
        // One listener records new values from max, label and enabled only, so changes to min,
        // default and unit never reach the list.
        ValueListener<Object> listener = heard::add;
        parameter.addMaxValueListener(listener);
        parameter.addLabelListener(listener);
        parameter.addEnabledListener(listener);

        parameter.setMaxValue("127");
        // The same text again is not a change and adds nothing.
        parameter.setMaxValue("127");
        parameter.setMinValue("0");
        parameter.setDefaultValue("64");
        parameter.setUnit("%");
        parameter.setLabel("Velocity");
        parameter.setEnabled(true);
        // Text is compared as text: "127.0" is a change.
        parameter.setMaxValue("127.0");

        // Entries in order: the first "127", the label, enabled, then "127.0", which differs from
        // "127" as text.
        assertEquals(List.of("127", "Velocity", true, "127.0"), heard);
        assertEquals("127.0", parameter.getMaxValue());
        assertEquals("0", parameter.getMinValue());
        assertEquals("64", parameter.getDefaultValue());
        assertEquals("%", parameter.getUnit());
        assertTrue(parameter.isEnabled());
        assertSame(parameter, parameter.asModelObject());
        assertSame(TimelineParameterFactory.INSTANCE, parameter.getChildTypeInfo());
        // The max value parameter is backed by the factory's max value field.
        assertSame(TimelineParameterFactory.INSTANCE.maxValueField(), parameter.getMaxValueParameter().getSetting());

        parameter.removeMaxValueListener(listener);
        parameter.setMaxValue("100");
        // After its listener is removed, setting max to "100" adds nothing, and the list stays at
        // 4.
        assertEquals(4, heard.size());
    }

    @Test
    void nullValuesAndASecondDisposeFailTheirAssertions()
    {
        TimelineParameterNode parameter = new TimelineParameterNode();
        assertThrows(AssertionError.class, () -> parameter.setLabel(null));
        parameter.dispose();
        assertThrows(AssertionError.class, parameter::dispose);
        // Reading a value after dispose fails an assertion.
        assertThrows(AssertionError.class, () -> parameter.getMaxValue());
    }
}
