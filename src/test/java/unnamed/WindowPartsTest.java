/*
 * Covers window parts built from descriptors: a module inspector panel, and singleton type
 * descriptors known by name and id. It also covers field access by numeric id on several layout
 * and widget types, an aligned layout's sizing around its label, a filtered rule's order of
 * checks, and a style provider's fallbacks. The descriptor tests share one pattern: a shared
 * INSTANCE routes get, set and listener calls to the field of a state object chosen by id. An id
 * of the wrong kind is refused.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.geom.Size;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class WindowPartsTest
{
    /**
     * Builds a module model whose metadata has a fixed UUID, key and index, the given name and
     * inspector group, and one main parameter group at index 0 only.
     */
    private static ModuleModel module(String name, ParameterGroup inspector)
    {
        final ParameterGroup main = new ParameterGroup() {};
        final ModuleMetadata meta = new ModuleMetadata()
        {
            public UUID getUuid() { return new UUID(1, 2); }
            public String getKey() { return "note_trigger"; }
            public int getIndex() { return 3; }
            public String getName() { return name; }
            public ParameterGroup getParameterGroup(int index) { return index == 0 ? main : null; }
            public ParameterGroup getInspectorParameterGroup() { return inspector; }
        };
        // The model is a lambda that returns this metadata.
        return () -> meta;
    }

    @Test
    void moduleInspectorPanelShowsTheModuleAndIsDismissedOnActivation()
    {
        final ModuleInspectorPanel panel = ModuleInspectorPanel.create(module("Note Trigger", null));
        // The title joins the name and the key in parentheses.
        assertEquals("Note Trigger (note_trigger)", panel.getTitle());
        assertTrue(panel.isConsistent());
        final Panel content = (Panel) panel.getContent();
        assertEquals(2, content.getChildren().size());
        // With no message for this module, the description shows the key-based path.
        assertEquals("note_trigger.desc", ((RichText) content.getChildren().get(0)).getPath());
        // A module the messages describe shows its text.
        assertEquals("Plays samples over zones of keys.", ((RichText) ((Panel) ModuleInspectorPanel.create(module("Sampler", null))
            .getContent()).getChildren().get(0)).getPath());
        // The panel holds its model until it is disposed.
        assertNotNull(panel.getModel());

        panel.fireEvent(EventType.ACTIVATE);
        // Activation dismisses the panel and leaves it inactive.
        assertTrue(panel.isDismissed());
        assertFalse(panel.isActive());
        panel.dispose();
        // Dispose drops the model reference.
        assertNull(panel.getModel());

        final ParameterGroup inspector = new ParameterGroup() {};
        final Panel withInspector = (Panel) ModuleInspectorPanel.create(module("Step Mod", inspector)).getContent();
        // An inspector group adds three children, 2 + 3 = 5, ending with a label and a view of
        // that group.
        assertEquals(5, withInspector.getChildren().size());
        assertEquals("Inspector parameters", ((Label) withInspector.getChildren().get(3)).getText());
        assertSame(inspector, ((ParameterGroupView) withInspector.getChildren().get(4)).getGroup());
    }

    @Test
    void typeDescriptorsAreSingletonsKnownByNameAndId()
    {
        final Object[][] types = {
            {HorizontalAlignment.INSTANCE, "horizontal_alignment", 1690},
            {DecimalValueAtomType.INSTANCE, "decimal_value_atom_widget", 3218},
            {GrooveEnabledAtom.INSTANCE, "groove_enabled_value_atom", 1224},
            {ContinuousLookupTableAtomType.INSTANCE, "continuous_lookup_table_atom", 371},
            {IntToBoolConverter.INSTANCE, "int_to_bool_atom", 769},
            {MappingsBrowserPanelWidget.INSTANCE, "mappings_browser_panel_widget", 3118},
            {ConstantIntegerValueAtomWidget.INSTANCE, "constant_integer_value_atom_device_panel_widget", 2954},
            {HelpDialogWidgetType.INSTANCE, "help_dialog_widget", 3488},
            {MeterPanelItemWidget.INSTANCE, "meter_panel_item_widget", 2552},
            {HideablePanelLayout.INSTANCE, "hideable_panel_layout", 2463},
        };
        // Each row pairs a singleton with its expected name and id.
        for (Object[] type : types)
        {
            final ChildTypeInfo info = (ChildTypeInfo) type[0];
            assertEquals(type[1], info.getName());
            assertEquals(type[2], info.getId());
        }
        // The shared settings widget is built once, on first use, and describes the singleton.
        final SettingsWidget factory = DecimalValueAtomType.INSTANCE.getAtomFactory();
        // A second call returns the same factory, so it was built once and then reused.
        assertSame(factory, DecimalValueAtomType.INSTANCE.getAtomFactory());
        assertEquals(8881, factory.getId());
        assertEquals("atom", DecimalValueAtomType.INSTANCE.getTypeName());
        assertEquals("conversion", IntToBoolConverter.INSTANCE.getCategory());
        assertFalse(MappingsBrowserPanelWidget.INSTANCE.isDefaultEnabled());
        assertSame(HelpWidget.class, HelpDialogWidgetType.INSTANCE.getStateClass());
        // getInstance makes a new state object on each call, unlike the shared descriptor.
        assertNotSame(HelpDialogWidgetType.INSTANCE.getInstance(), HelpDialogWidgetType.INSTANCE.getInstance());
    }

    @Test
    void hideablePanelLayoutReadsWritesAndTellsItsFieldsById()
    {
        final HideablePanelLayout type = HideablePanelLayout.INSTANCE;
        final HideablePanelState state = new HideablePanelState();
        final List<Object> heard = new ArrayList<>();
        // Listeners are kept per state and field id, and this one hears the new value when it is
        // set.
        type.addFieldListener(state, 8647, heard::add);
        type.setFieldBoolean(state, 8647, true);
        assertTrue(state.getCanBeHidden());
        assertTrue(type.getFieldBoolean(state, 8647));
        assertEquals(List.of(Boolean.TRUE), heard);
        type.removeFieldListener(state, 8647, heard::add);

        // Assigning by id 8651 writes the field read back as canBeHiddenDueToWindowSize.
        type.assignFieldBoolean(state, 8651, true);
        assertTrue(state.canBeHiddenDueToWindowSize);
        // setDefaultFieldBoolean changes the default rather than the current value, as the default
        // getter shows.
        type.setDefaultFieldBoolean(state, 8648, true);
        assertTrue(state.getDefaultIsShownByDefault());
        // A field never set reads false.
        assertFalse(type.getFieldBoolean(state, 8649));

        final List<Object> fields = new ArrayList<>();
        type.collectFields(fields);
        // The type reports five fields, and the fourth, at index 3, has id 8650.
        assertEquals(5, fields.size());
        assertEquals(8650, ((BoolParameter) fields.get(3)).getId());
    }

    @Test
    void meterPanelItemStoresLoadsAndTellsItsValuesById()
    {
        final MeterPanelItemWidget type = MeterPanelItemWidget.INSTANCE;
        final ParameterView view = new ParameterView();
        final List<Object> heard = new ArrayList<>();
        final ValueListener listener = heard::add;
        type.addListener(view, 8742, listener);
        // Id 8742 is read back by loadValue and 8744 sets the view's maximum bound; 7604 below
        // also loads back as stored.
        type.applyValue(view, 8742, 0.25);
        type.pushValue(view, 8744, 0.75);
        assertEquals(0.25, type.loadValue(view, 8742));
        assertEquals(0.75, view.getMaxBound());
        type.applyValue(view, 7604, 0.5);
        assertEquals(0.5, type.loadValue(view, 7604));
        type.removeListener(view, 8742, listener);
        type.applyValue(view, 8742, 0.3);
        // Only the first change was heard; after the listener was removed, the write of 0.3 went
        // unnoticed.
        assertEquals(List.of(0.25), heard);
    }

    @Test
    void alignedLayoutMakesRoomForItsLabel()
    {
        final AlignedLayoutWidget widget = AlignedLayoutWidget.create("Gain", "Output gain");
        // create gives the widget a non-zero id.
        assertNotEquals(0, widget.getId());
        widget.setContentSize(100, 50);
        // Label to the left: content, helper width (4 characters of 7) and spacing side by side.
        Size size = widget.preferredSize();
        // Left placement adds widths: 100 + 28 + 4 = 132, while the height stays the content's 50.
        assertEquals(100 + 28 + 4, size.getWidth());
        assertEquals(50, size.getHeight());

        widget.setPlacement(Placement.ABOVE);
        size = widget.preferredSize();
        assertEquals(100, size.getWidth());
        // Above placement adds heights: 50 + 16 + 4 = 70, while the width stays 100.
        assertEquals(50 + 16 + 4, size.getHeight());

        widget.setSize(200, 80);
        // Above the content the helper sits centred at the top; the content moves down past it.
        assertEquals(16 + 4, widget.getOffsetY());

        // An empty label hides the helper and takes no room.
        widget.setLabel("");
        widget.setPlacement(Placement.LEFT);
        // Back on the left with no label, the width is only the content's 100.
        assertEquals(100, widget.preferredSize().getWidth());
    }

    @Test
    void filteredRuleTriesTheSubjectThenTheTargetThenTheBase()
    {
        final List<String> asked = new ArrayList<>();
        // Each filter logs "pattern:subject" and accepts only an equal subject, so the log shows
        // the order of checks.
        final FilterFactory filters = (pattern, name) -> subject -> {
            asked.add(pattern + ":" + subject);
            return pattern.equals(subject);
        };
        final RuleSource source = new RuleSource()
        {
            public Object getFirstPattern() { return "a"; }
            public Object getSecondPattern() { return "b"; }
            public Object getSubject() { return "x"; }
            // The target applies whatever filter it gets to "b".
            public RuleTarget getTarget() { return filter -> filter.accepts("b"); }
        };
        final FilteredRule rule = new FilteredRule("rule", source, filters);
        assertTrue(rule.matchesFilter());
        // Pattern "a" fails on subject "x", the second pattern then passes through the target, and
        // nothing further is asked.
        assertEquals(List.of("a:x", "b:b"), asked);
    }

    @Test
    void styleProviderFallsBackToTheEmptyPaintAndMakesNoRenderers()
    {
        final AbstractStyleProvider provider = new AbstractStyleProvider(() -> null)
        {
            public String getLabel(StyleTarget target) { return "label"; }
            public String getDescription(StyleTarget target) { return "description"; }
            // Only the hovered paint is made; the plain one is null.
            protected ColorPaint createPaint(boolean hovered) { return hovered ? new ColorPaint() {} : null; }
        };
        // A null paint falls back to the shared empty paint.
        assertSame(PaintDefaults.empty(), provider.getPaint(null, false));
        assertNotSame(PaintDefaults.empty(), provider.getPaint(null, true));
        // This provider makes no renderers and refuses with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> provider.createRenderer(null, null, null, false));
        assertTrue(SingletonRouter.getInstance().isSingleton());
    }

    @Test
    void borderStyleDescriptorDispatchesItsFieldsByIdAndRejectsOthers()
    {
        final BorderStyleDescriptor type = BorderStyleDescriptor.INSTANCE;
        assertEquals("border_style", type.getName());
        assertEquals(2206, type.getId());
        final List<Object> parameters = new ArrayList<>();
        type.collectParameters(parameters);
        assertEquals(12, parameters.size());
        // The twelve parameters carry consecutive ids, 7948 through 7959, in order.
        for (int i = 0; i < 12; i++)
            assertEquals(7948 + i, ((FeatureDescriptor) parameters.get(i)).getId());

        final BorderStyle style = new BorderStyle();
        final List<Object> heard = new ArrayList<>();
        type.addBooleanListener(style, 7954, heard::add);
        type.setBoolean(style, 7954, true);
        assertTrue(style.isRoundTopLeftCorner());
        assertTrue(type.getBoolean(style, 7954));
        // The listener heard true once, from the set through id 7954.
        assertEquals(List.of(Boolean.TRUE), heard);
        type.setDouble(style, 7958, 4.5);
        assertEquals(4.5, type.getDouble(style, 7958));
        type.setString(style, 7948, "Rounded");
        assertEquals("Rounded", type.getString(style, 7948));
        // Id 7948 holds a string, so reading it as a boolean is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> type.getBoolean(style, 7948));
    }
}
