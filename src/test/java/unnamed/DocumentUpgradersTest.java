/*
 * Tests the upgraders that PropertyDocument.read runs on old documents. One changes the chain
 * preset identifier held in the global element. VoiceSettingsSerializer gathers a preset's flat
 * voice parameters into one POLY parameter. A DevicePresetBase subclass moves linked controls into
 * a new modulator. The helpers build element trees by hand: parameter makes a name and value
 * element, voicePreset wraps parameters in a header with an id and a CONTENTS element, and child
 * finds a named parameter in an element's PARAMETERS list. read takes the root, the global
 * element, the document's version and the upgrade set, and reports the upgraders it ran and the
 * resulting version.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.TypeId;
import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.PropertyDocument;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class DocumentUpgradersTest
{
    private static final FieldId CHAIN_PRESET = new FieldId("device_chain_preset", 841);
    private static final FieldId IDENTIFIER = new FieldId("identifier", 697);
    private static final TypeId NATIVE_PRESET = new TypeId(64, "float_core.native_device_preset");
    private static final TypeId CHAIN_COMPONENT = new TypeId(399, "float_common_atoms.device_chain_component_preset");

    /**
     * The type lets a caller mark a parameter as plain, spread or time kind, which the voice
     * upgrader keeps on the moved elements.
     */
    private static PropertyElement parameter(TypeId type, String name, Object value)
    {
        PropertyElement parameter = new PropertyElement(type);
        parameter.set(PropertyKeys.NAME, name);
        parameter.set(PropertyKeys.VALUE, value);
        return parameter;
    }

    /**
     * The id decides whether the voice upgrader acts; a random id leaves the preset untouched, as
     * a later test shows.
     */
    private static PropertyElement voicePreset(UUID id, PropertyElement... parameters)
    {
        PropertyElement header = new PropertyElement(NATIVE_PRESET);
        header.set(PropertyKeys.ID, id);
        PropertyElement contents = new PropertyElement(PropertyKeys.OBJECT_TYPE);
        for (PropertyElement p : parameters)
            PropertyKeys.addChild(contents, p);
        header.setChild(PropertyKeys.CONTENTS, contents);
        return header;
    }

    private static PropertyElement child(PropertyElement owner, String name)
    {
        // A missing PARAMETERS list is treated as empty, so child returns null rather than
        // throwing.
        ElementList parameters = (ElementList) owner.getProperty(PropertyKeys.PARAMETERS);
        for (PropertyElement p : parameters == null ? new ElementList() : parameters)
            if (name.equals(p.get(PropertyKeys.NAME)))
                return p;
        return null;
    }

    @Test
    void readingAnOldDocumentRunsTheRegisteredUpgraders() throws Exception
    {
        PropertyElement global = new PropertyElement(null);
        PropertyElement chainPreset = new PropertyElement(CHAIN_COMPONENT);
        // The chain preset in the global element starts as "LAYER" and is expected to read "CHAIN"
        // after the upgrade.
        chainPreset.set(IDENTIFIER, "LAYER");
        global.setChild(CHAIN_PRESET, chainPreset);
        PropertyElement header = voicePreset(VoiceSettingsSerializer.legatoId,
            parameter(PropertyKeys.OBJECT_TYPE, "VOICE_LIMIT", 12),
            parameter(PropertyKeys.OBJECT_TYPE, "VOICE_STACK", 5),
            parameter(PropertyKeys.OBJECT_TYPE, "LEGATO_GLIDE", true),
            parameter(PropertyKeys.OBJECT_TYPE, "STEAL_RELEASE_TIME", -1.0),
            parameter(PropertyKeys.SPREAD_PARAMETER, "STACK_BIPOLAR", 0.5),
            parameter(PropertyKeys.TIME_PARAMETER, "PORTAMENTO_TIME", 0.2));
        PropertyElement root = new PropertyElement(null);
        root.setChild(new FieldId("preset", 1000), header);

        PropertyDocument document = PropertyDocument.read(root, global, 0, DocumentUpgrades.create());

        assertEquals("CHAIN", chainPreset.get(IDENTIFIER));
        PropertyElement contents = (PropertyElement) header.getProperty(PropertyKeys.CONTENTS);
        // The flat parameters end up as POLY fields. Voice stacking is 5, legato glide is true and
        // retrigger mode is 2. A steal release time of -1.0 becomes a steal fade of 100. The
        // spread and time parameters keep their values under the new names STACK_SPREAD and
        // GLIDE_TIME.
        PropertyElement poly = child(contents, "POLY");
        assertEquals(2, poly.get(VoiceSettingsSerializer.userRequestedVoices));
        assertEquals(5, poly.get(VoiceSettingsSerializer.voiceStacking));
        assertEquals(true, poly.get(VoiceSettingsSerializer.legatoGlide));
        assertEquals(2, poly.get(VoiceSettingsSerializer.retriggerMode));
        assertEquals(100, poly.get(VoiceSettingsSerializer.stealFadeTime));
        PropertyElement spread = (PropertyElement) poly.getProperty(VoiceSettingsSerializer.voiceStackSpread);
        assertEquals("STACK_SPREAD", spread.get(PropertyKeys.NAME));
        assertEquals(0.5, spread.get(PropertyKeys.VALUE));
        PropertyElement glide = (PropertyElement) poly.getProperty(VoiceSettingsSerializer.glideTime);
        assertEquals("GLIDE_TIME", glide.get(PropertyKeys.NAME));
        assertEquals(0.2, glide.get(PropertyKeys.VALUE));
        // The old spread parameter is removed from the contents rather than left beside POLY.
        assertNull(child(contents, "STACK_BIPOLAR"));
        // The path map records each moved parameter's old name and its new path under POLY.
        ElementList map = (ElementList) header.getProperty(PropertyKeys.PATH_MAP);
        assertEquals("PORTAMENTO_TIME", map.get(0).get(PropertyKeys.FROM));
        assertEquals("POLY/GLIDE_TIME", map.get(0).get(PropertyKeys.TO));
        // read stamps the document with this version and lists the upgraders it ran in order, the
        // chain one first.
        assertEquals(1553080613388L, document.getVersion());
        assertEquals(List.of("DeviceChainPresetSerializer", "VoiceSettingsSerializer"), document.getUpgradesRun());
    }

    @Test
    void monoGivesOneVoiceAndMissingParametersTheirDefaults() throws Exception
    {
        // A glide-id preset with MONO true yields one voice, and parameters it lacks get defaults:
        // steal fade 10 and glide time 0.0.
        PropertyElement header = voicePreset(VoiceSettingsSerializer.glideId, parameter(PropertyKeys.OBJECT_TYPE, "MONO", true));
        new VoiceSettingsSerializer().apply(header, null);
        PropertyElement poly = child((PropertyElement) header.getProperty(PropertyKeys.CONTENTS), "POLY");
        assertEquals(1, poly.get(VoiceSettingsSerializer.userRequestedVoices));
        assertEquals(10, poly.get(VoiceSettingsSerializer.stealFadeTime));
        assertEquals(0.0, ((PropertyElement) poly.getProperty(VoiceSettingsSerializer.glideTime)).get(PropertyKeys.VALUE));
    }

    @Test
    void anUnknownPresetIsLeftAloneAndADocumentNewerThanAnUpgraderSkipsIt() throws Exception
    {
        PropertyElement header = voicePreset(UUID.randomUUID());
        new VoiceSettingsSerializer().apply(header, null);
        assertNull(child((PropertyElement) header.getProperty(PropertyKeys.CONTENTS), "POLY"));

        PropertyElement global = new PropertyElement(null);
        // A version of Long.MAX_VALUE is newer than every upgrader, so read runs none; the test
        // only requires that it does not throw.
        PropertyDocument.read(new PropertyElement(null), global, Long.MAX_VALUE, DocumentUpgrades.create());
    }

    @Test
    void theChainUpgraderRunsOnlyWhereTheDocumentHoldsAChainComponent() throws Exception
    {
        // With nothing to upgrade, the list of upgraders run is empty, but the version is still
        // set.
        PropertyDocument plain = PropertyDocument.read(new PropertyElement(null), new PropertyElement(null), 0, DocumentUpgrades.create());
        assertEquals(List.of(), plain.getUpgradesRun());
        assertEquals(1553080613388L, plain.getVersion());

        PropertyElement root = new PropertyElement(null);
        // A chain component in the root, while the global element holds no chain preset, makes
        // read fail with BadObjectReferenceException.
        root.setChild(new FieldId("chain", 1), new PropertyElement(CHAIN_COMPONENT));
        assertThrows(BadObjectReferenceException.class,
            () -> PropertyDocument.read(root, new PropertyElement(null), 0, DocumentUpgrades.create()));
    }

    /**
     * A small DevicePresetBase subclass: it returns the shared deviceUuid as its device and asks
     * for three expression parameters and one MIDI parameter.
     */
    static class ExpressionPreset extends DevicePresetBase
    {
        ExpressionPreset()
        {
            super(7L);
        }

        @Override
        protected UUID getDeviceUuid()
        {
            return UUID.fromString(deviceUuid);
        }

        @Override
        protected void buildPreset(PresetContext ctx) throws com.drarovan.base.serial.file.BadObjectReferenceException,
            com.drarovan.base.serial.file.IncorrectPropertyElementTypeException, MissingPropertyElementException,
            com.drarovan.base.serial.file.PropertyAlreadyExistsException
        {
            // Per the assertions below, NOTE moves as VELOCITY and TIMBRE brings TIMBRE and
            // RELATIVE_TIMBRE into the modulator.
            addExpressions(ctx, "NOTE", "TIMBRE", "PRESSURE");
            addMidi(ctx, "CC_MAP");
        }
    }

    /**
     * Builds a control with the given parameter id and a SLOTS list; withSlot adds one empty slot,
     * and the assertion message below ties a MIDI modulator to such slots.
     */
    private static PropertyElement control(String id, boolean withSlot)
    {
        PropertyElement control = new PropertyElement(new TypeId(0x02FC));
        control.set(PropertyKeys.PARAMETER_ID, id);
        ElementList slots = new ElementList();
        if (withSlot)
            slots.add(new PropertyElement(null));
        control.set(PropertyKeys.SLOTS, slots);
        return control;
    }

    @Test
    void aDevicePresetMovesLinkedControlsIntoANewModulator() throws Exception
    {
        PropertyElement device = new PropertyElement(new TypeId(0x40));
        // The device carries the same UUID the preset returns from getDeviceUuid.
        device.set(PropertyKeys.DEVICE_ID, UUID.fromString(DevicePresetBase.deviceUuid));
        PropertyElement contents = new PropertyElement(null);
        PropertyKeys.addParameter(contents, control("NOTE", true));
        PropertyKeys.addParameter(contents, control("TIMBRE", false));
        PropertyKeys.addParameter(contents, control("CC_MAP", false));
        device.setChild(PropertyKeys.DEVICE_CONTENTS, contents);

        new ExpressionPreset().apply(device, null);

        // One modulator named Expressions is created at MODULATORS/0, and modulators are switched
        // on for the device.
        ElementList modulators = PropertyKeys.getModulators(device);
        assertEquals(1, modulators.size(), "the MIDI controls have no slots, so no MIDI modulator");
        PropertyElement modulator = modulators.get(0);
        assertEquals("Expressions", modulator.get(PropertyKeys.NAME));
        assertEquals("MODULATORS/0", modulator.get(PropertyKeys.ELEMENT_ID));
        assertEquals(true, device.get(PropertyKeys.MODULATORS_ENABLED));
        List<PropertyElement> moved = (ElementList) ((PropertyElement) modulator.getProperty(PropertyKeys.MODULATOR_CONTENTS)).getProperty(PropertyKeys.PARAMETERS);
        assertEquals(java.util.Set.of("VELOCITY", "TIMBRE", "RELATIVE_TIMBRE"),
            moved.stream().map(p -> p.get(PropertyKeys.PARAMETER_ID)).collect(java.util.stream.Collectors.toSet()));
        // Of the three controls only one is left in the device contents.
        assertEquals(1, ((ElementList) contents.getProperty(PropertyKeys.PARAMETERS)).size());
        ElementList links = (ElementList) device.getProperty(new FieldId(0x1945));
        // Three links each pair an old control path with its new path inside the modulator, such
        // as CONTENTS/NOTE to MODULATORS/0/CONTENTS/VELOCITY.
        assertEquals(3, links.size());
        assertTrue(links.stream().anyMatch(l -> "CONTENTS/NOTE".equals(l.get(new FieldId(0x1943)))
            && "MODULATORS/0/CONTENTS/VELOCITY".equals(l.get(new FieldId(0x1944)))));
    }
}
