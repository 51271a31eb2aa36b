/*
 * Converts stored native device presets. convertObject reads the device id from the channel
 * context, and only when it equals the subclass's UUID does it wrap the context in a PresetContext
 * and call buildPreset. Subclasses then call the helpers, which all go through addModulator to
 * move chosen device parameters into a new modulator, place it in a three-column grid and record a
 * link from each parameter's old path to its new one. PresetContext carries the device node, the
 * first grid row and a running modulator count shared across calls, so the order of helper calls
 * fixes each modulator's grid cell.
 */
package unnamed;

import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.PropertyAlreadyExistsException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class DevicePresetBase extends com.drarovan.base.serial.file.ObjectConverter {
    protected DevicePresetBase(long presetId) {
        super(presetId, new com.drarovan.base.serial.TypeId[]{
                new com.drarovan.base.serial.TypeId(0x40, "float_core.native_device_preset")
        });
    }

    @Override
    protected final void convertObject(PropertyElement channel, PropertyElement channelContext) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException {
        // The property is fetched with the required flag set, so a missing device id throws
        // instead of yielding null.
        final UUID channelLib = (UUID) ((UuidValueElement) getProperty(channelContext, PropertyKeys.DEVICE_ID, UuidValueElement.class, true)).getValue();
        if (matchesUuid(channelLib)) {
            PresetContext ctx = new PresetContext(channelContext);
            buildPreset(ctx);
        }
    }

    /**
     * Subclasses may override this to widen the match; the default requires equality with
     * getDeviceUuid.
     */
    protected boolean matchesUuid(UUID channelLib) {
        return channelLib.equals(getDeviceUuid());
    }

    protected abstract UUID getDeviceUuid();

    protected abstract void buildPreset(PresetContext ctx) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException;
        
    /* ========================================= Helper functions ================================================ */

    protected PropertyElement addModulator(PresetContext ctx, String name, String modulatorId, boolean connectModulator, Map<String, String> modulationTargets, String... controlMapsToLink) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException {

        PropertyElement pluginNode = ctx.device;
        // A modulator is added only if at least one of these ids names a parameter of the checked
        // type whose slot list is non-empty.
        List<String> tempList = Arrays.asList(controlMapsToLink);

        PropertyElement assign = getChild(pluginNode, PropertyKeys.DEVICE_CONTENTS, false);
        List<PropertyElement> controls = getChildList(assign, PropertyKeys.PARAMETERS);
        Map<String, PropertyElement> controlElementMap = new HashMap<>();
        boolean found = false;

        // Builds an id-to-element map of every parameter that has an id; it is used later to find
        // the parameters to move. Parameters without an id are skipped entirely.
        for (PropertyElement control : controls) {
            String nameAttr = getString(control, PropertyKeys.PARAMETER_ID, (String) null);

            if (nameAttr != null) {
                controlElementMap.put(nameAttr, control);

                // Only parameters with type id 0x02FC can set found; parameters of other types are
                // still mapped.
                if (control.getTypeId().getId() == 0x02FC) {
                    if (tempList.contains(nameAttr)) {

                        List<PropertyElement> slots = getChildList(control, PropertyKeys.SLOTS);
                        if (!(slots.isEmpty())) {
                            found = true;
                        }
                    }
                }
            }
        }
        if (found) {
            // Enables modulators on the device only when the flag is unset, leaving any existing
            // value untouched.
            if (pluginNode.get(PropertyKeys.MODULATORS_ENABLED) == null) {
                pluginNode.set(PropertyKeys.MODULATORS_ENABLED, true);
            }

            ElementList controlList = (ElementList) getProperty(assign, PropertyKeys.PARAMETERS, ElementList.class, true);

            ElementList modulatorList = PropertyKeys.getModulators(pluginNode);
            // The new modulator's path uses the list size before the add, so with two existing
            // modulators the new one is MODULATORS/2.
            int nextModulatorIndex = modulatorList.size();
            String modulatorElementId = "MODULATORS/" + nextModulatorIndex;
            PropertyElement modulatorNode = PropertyKeys.createModulator(modulatorId, name, modulatorElementId, connectModulator);

            // modulators are placed three per row
            final int rowIndex = ctx.firstRow + ctx.modulatorCount / 3;
            // With firstRow 0 and modulatorCount 4, the row is 0 + 4/3 = 1 and the column 4 % 3 =
            // 1. Count 5 gives row 1, column 2, and count 6 wraps to row 2, column 0.
            final int colIndex = ctx.modulatorCount % 3;
            assert ConditionChecker.holds(colIndex >= 0 && colIndex <= 2);
            modulatorNode.set(PropertyKeys.ROW, rowIndex);
            modulatorNode.set(PropertyKeys.COLUMN, colIndex);
            modulatorNode.set(PropertyKeys.ACTIVE, true);

            PropertyElement dataElement = getChild(modulatorNode, PropertyKeys.MODULATOR_CONTENTS, false);

            // Each key names a device parameter and each value its new id inside the modulator;
            // keys with no matching parameter are skipped. A matched parameter is removed from the
            // device list, renamed and added to the modulator contents, so it lives in only one
            // place.
            for (Map.Entry<String, String> entry : modulationTargets.entrySet()) {
                PropertyElement sourceControlNode = controlElementMap.get(entry.getKey());
                if (sourceControlNode == null) {
                    continue;
                }

                controlList.remove(sourceControlNode);
                sourceControlNode.remove(PropertyKeys.PARAMETER_ID);
                sourceControlNode.set(PropertyKeys.PARAMETER_ID, entry.getValue());
                PropertyKeys.addParameter(dataElement, sourceControlNode);
            }
            // The node is appended after its contents are filled. The count then advances, so the
            // next helper call gets the next grid cell.
            modulatorList.add(modulatorNode);

            ctx.modulatorCount++;

            /* Links each moved parameter to its place inside the modulator:
            <i4 n="6469"> 
                <element>
                    <property n="6467" value="CONTENTS/{controlId}" />
                    <property n="6468" value="MODULATORS/{index}/CONTENTS/{modulatorParameter}" />
                </element>
            </i4>
            */
            ElementList modulations = com.drarovan.base.serial.file.ListProperties.getList(pluginNode, new com.drarovan.base.serial.FieldId(0x1945), true);

            // Every target entry gets a link. For example, key CUTOFF with value OUT in modulator
            // MODULATORS/2 links CONTENTS/CUTOFF to MODULATORS/2/CONTENTS/OUT.
            String localPrefix = "CONTENTS/";
            String globalPrefix = modulatorElementId + "/CONTENTS/";
            for (Map.Entry<String, String> entry : modulationTargets.entrySet()) {
                PropertyElement modulationElement = new PropertyElement(new com.drarovan.base.serial.TypeId(0x0701));

                String parameterId = localPrefix + entry.getKey();
                String assignId = globalPrefix + entry.getValue();

                modulationElement.set(new com.drarovan.base.serial.FieldId(0x1943), parameterId);
                modulationElement.set(new com.drarovan.base.serial.FieldId(0x1944), assignId);
                modulations.add(modulationElement);
            }

            // Returns the modulator contents node so callers can set that modulator's own
            // parameters. A null result means no listed parameter qualified and no modulator was
            // added.
            return dataElement;
        }
        return null;
    }

    protected void addExpressions(PresetContext ctx, String NOTE, String TIMBRE, String PRESSURE) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException {
        // Maps the three given parameters to VELOCITY, TIMBRE and PRESSURE. If two of the ids are
        // equal, the HashMap keeps only the last value put for that key.
        Map<String, String> modulationTargets = new HashMap<>();

        modulationTargets.put(NOTE, "VELOCITY");
        modulationTargets.put(TIMBRE, "TIMBRE");
        modulationTargets.put(PRESSURE, "PRESSURE");
        PropertyElement modNode = addModulator(ctx, "Expressions", expressionsUuid, true, modulationTargets, NOTE, TIMBRE, PRESSURE);
        // Settings are written only when the modulator was actually created.
        if (modNode != null) {
            PropertyKeys.setChoiceParameter(modNode, "RELATIVE_TIMBRE", false);
        }
    }

    protected void addMidi(PresetContext ctx, String noteController) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException {
        // The single parameter becomes OUT in a modulator added with the connect flag false, which
        // is then set to channel 1, message choice 0 and CC 1.
        Map<String, String> modulationTargets = new HashMap<>();
        modulationTargets.put(noteController, "OUT");
        PropertyElement modNode = addModulator(ctx, "MIDI", midiUuid, false, modulationTargets, noteController);
        if (modNode != null) {
            PropertyKeys.setNumberParameter(modNode, "CHANNEL", 1);
            PropertyKeys.setChoiceParameter(modNode, "MESSAGE", 0);
            PropertyKeys.setNumberParameter(modNode, "CC", 1);
        }
    }

    protected void addKeytrack(PresetContext ctx, String assignKeytrack, int rootKey) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException {
        Map<String, String> modulationTargets = new HashMap<>();
        // The root key arrives as an int and is stored as a double, alongside a fixed spread of
        // 12.0.
        modulationTargets.put(assignKeytrack, "KEYTRACK");
        PropertyElement modNode = addModulator(ctx, "Keytrack", keytrackUuid, true, modulationTargets, assignKeytrack);
        if (modNode != null) {
            PropertyKeys.setChoiceParameter(modNode, "RELATIVE_MODE", true);
            PropertyKeys.setNumberParameter(modNode, "ROOT_KEY", (double) rootKey);
            PropertyKeys.setNumberParameter(modNode, "SPREAD", 12.0);
        }
    }

    protected void addVoiceStack(PresetContext ctx) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException {
        // Parameter ids and modulator ids are the same five names, so each STACK_n keeps its id
        // after the move. Distribution choice 1 is then set and all five map values are reset to
        // zero.
        Map<String, String> modulationTargets = new HashMap<>();
        String STACK_1 = "STACK_1";
        String STACK_2 = "STACK_2";
        String STACK_3 = "STACK_3";
        String STACK_4 = "STACK_4";
        String STACK_5 = "STACK_5";
        modulationTargets.put(STACK_1, "STACK_1");
        modulationTargets.put(STACK_2, "STACK_2");
        modulationTargets.put(STACK_3, "STACK_3");
        modulationTargets.put(STACK_4, "STACK_4");
        modulationTargets.put(STACK_5, "STACK_5");
        PropertyElement modNode = addModulator(ctx, "Voice Stack", voiceStackUuid, true, modulationTargets, STACK_1, STACK_2, STACK_3, STACK_4, STACK_5);
        if (modNode != null) {
            PropertyKeys.setChoiceParameter(modNode, "DISTRIBUTION_TYPE", 1);

            //Default Values Voice Stack
            PropertyKeys.setNumberParameter(modNode, "VOICE_STACK_MAP_1", 0.00);
            PropertyKeys.setNumberParameter(modNode, "VOICE_STACK_MAP_2", 0.00);
            PropertyKeys.setNumberParameter(modNode, "VOICE_STACK_MAP_3", 0.00);
            PropertyKeys.setNumberParameter(modNode, "VOICE_STACK_MAP_4", 0.00);
            PropertyKeys.setNumberParameter(modNode, "VOICE_STACK_MAP_5", 0.00);
        }
    }

    /**
     * Type ids passed as modulatorId to addModulator; each helper above uses one of them.
     */
    public static String deviceUuid = "39f4b136-2946-4ac5-b34c-e5fde1e58fd8";
    public static String otherModulatorUuid = "fad02a39-b88e-48da-9c54-8413ae396264";
    public static String alternateModulatorUuid = "aaf4f8c0-0847-4331-9cb2-cdd764c86602";
    public static String expressionsUuid = "dcacb71b-0f1a-4493-8916-bd460eee71d5";
    public static String keytrackUuid = "2faa9947-7144-47c4-bc76-1a151fb09e34";
    public static String midiUuid = "6cbedeb6-83aa-4c19-97ae-ba7c37741cae";
    public static String voiceStackUuid = "dec36189-3a0c-4056-85a3-1a0a268debe4";
}
