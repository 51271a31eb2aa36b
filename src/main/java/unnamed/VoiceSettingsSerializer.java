/*
 * Converts serialized presets for six known preset ids into a new voice settings layout; presets
 * with any other id pass through untouched. From the header's contents it reads legacy voice
 * fields and builds a "POLY" element holding the voice count, stacking, legato, steal, retrigger
 * and priority values. It moves the stack spread and glide time parameters under that element,
 * creating them when absent, then maps the old parameter paths to the new ones.
 */
package unnamed;

import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

import java.util.UUID;

public class VoiceSettingsSerializer extends com.drarovan.base.serial.file.PropertyConverter
{

    /**
     * True for exactly the six id fields below.
     */
    protected boolean isKnownPresetId(UUID presetId)
    {
        if (presetId.equals(stackIndexId))
            return true;

        if (presetId.equals(legatoId))
            return true;

        if (presetId.equals(fingeredGlideId))
            return true;

        if (presetId.equals(glideId))
            return true;

        if (presetId.equals(legatoGlideId))
            return true;

        if (presetId.equals(stackBipolarId))
            return true;

        return false;
    }

    @Override
    protected void convert( PropertyElement settings, PropertyElement header )
            throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException
    {
        UUID presetId = (UUID) ((UuidValueElement) getElement(header, PropertyKeys.ID, UuidValueElement.class, true)).getValue();
        if (!isKnownPresetId(presetId))
            return;

        PropertyElement voiceSettings = getChild(header, PropertyKeys.CONTENTS, false);
        // Legato and legato-glide presets read "LEGATO_GLIDE"; the other four read
        // "FINGERED_GLIDE".
        final String legatoKey = (presetId.equals(legatoGlideId) || presetId.equals(legatoId)) ? "LEGATO_GLIDE"
                : "FINGERED_GLIDE";

        final boolean triggerDynamically = PropertyKeys.readBoolean(voiceSettings,
                "SINGLE_TRIGGER", false);
        final boolean mono = PropertyKeys.readBoolean(voiceSettings, "MONO", false);
        final boolean legato = PropertyKeys.readBoolean(voiceSettings, legatoKey, false);
        // A missing voice limit defaults to 12 and a missing stack to 1.
        final int voiceLimit = PropertyKeys.readInt(voiceSettings, "VOICE_LIMIT", 12);
        final int voiceStack = PropertyKeys.readInt(voiceSettings, "VOICE_STACK", 1);
        final boolean stealSame = PropertyKeys.readBoolean(voiceSettings, "STEAL_SAME_KEY", true);
        // The stored value is a base-10 exponent in seconds: the default -2 gives 0.01 s.
        final double stealFadeTime = Math.pow(10, PropertyKeys.readDouble(voiceSettings, "STEAL_RELEASE_TIME", -2.0));

        final PropertyElement settingsElement = new PropertyElement(PropertyKeys.OBJECT_TYPE);
        setString(settingsElement, PropertyKeys.NAME, "POLY");
        // Mono forces 1. Otherwise the limit is divided by the stack with integer division and
        // floored at 1: 12/3 gives 4, and 2/4 gives 0, which becomes 1. A stored VOICE_STACK of 0
        // throws ArithmeticException.
        final int userRequestedVoices = mono ? 1 : Math.max(1, voiceLimit / voiceStack);
        setInt(settingsElement, this.userRequestedVoices, userRequestedVoices);
        setInt(settingsElement, voiceStacking, voiceStack);
        setBoolean(settingsElement, legatoGlide, legato);
        setBoolean(settingsElement, stealSameKey, stealSame);
        setBoolean(settingsElement, alternateMonoVoices, true);
        // Single trigger maps to 0, anything else to 2. Priority and alternate mono are fixed
        // values, not read from the preset.
        setInt(settingsElement, retriggerMode, triggerDynamically ? 0 : 2);
        setInt(settingsElement, voicePriority, 1);
        // Seconds are converted to milliseconds and truncated: 0.01 s gives 10, and an exponent of
        // -1.5 gives about 0.0316 s, which is stored as 31.
        setInt(settingsElement, this.stealFadeTime, (int) (stealFadeTime * 1000));
        PropertyKeys.addChild(voiceSettings, settingsElement);

        // Only stack-index presets read "STACK_INDEX"; the rest read "STACK_BIPOLAR".
        final String stackIndexKey = presetId.equals(stackIndexId) ? "STACK_INDEX" : "STACK_BIPOLAR";
        final PropertyElement stackIndex = PropertyKeys.findChild(voiceSettings,
                PropertyKeys.SPREAD_PARAMETER, stackIndexKey);

        // An existing spread parameter is renamed and moved under POLY. Otherwise a new one is
        // created that carries only its name.
        if ( stackIndex != null )
        {
            setString(stackIndex, PropertyKeys.NAME, "STACK_SPREAD");
            settingsElement.setChild(voiceStackSpread, stackIndex);
            PropertyKeys.removeChild(voiceSettings, stackIndex); // remove
        } else {
            final PropertyElement stackSpread = new PropertyElement(PropertyKeys.SPREAD_PARAMETER);
            setString(stackSpread, PropertyKeys.NAME, "STACK_SPREAD");
            settingsElement.setChild(voiceStackSpread, stackSpread);
        }

        // Glide and stack-index presets read "GLIDE"; the rest read "PORTAMENTO_TIME".
        final String glideKey = (presetId.equals(glideId) || presetId.equals(stackIndexId)) ? "GLIDE" : "PORTAMENTO_TIME";
        final PropertyElement glideTime = PropertyKeys.findChild(voiceSettings, PropertyKeys.TIME_PARAMETER, glideKey);
        if ( glideTime == null ) {
            // With no glide parameter, a new one is created with value 0.0.
            final PropertyElement parameterElement = new PropertyElement( PropertyKeys.TIME_PARAMETER );
            setString( parameterElement, PropertyKeys.NAME, "GLIDE_TIME" );
            setDouble( parameterElement, PropertyKeys.VALUE, 0.0);
            settingsElement.setChild( this.glideTime, parameterElement );
        } else {
            settingsElement.setChild( this.glideTime, glideTime );
            setString( glideTime, PropertyKeys.NAME, "GLIDE_TIME" );
            PropertyKeys.removeChild(voiceSettings, glideTime);
        }

        // Lets references to the old parameter names resolve to their new places under POLY.
        PropertyKeys.mapPath(header, glideKey, "POLY/GLIDE_TIME");
        PropertyKeys.mapPath(header, stackIndexKey, "POLY/STACK_SPREAD");
    }

    public VoiceSettingsSerializer()
    {
        // Registers the converter for the "float_core.native_device_preset" type.
        super(1553080613388L, new com.drarovan.base.serial.TypeReference[] {
                new com.drarovan.base.serial.TypeReference(64, "float_core.native_device_preset")
        });
    }

    public static UUID stackIndexId = UUID.fromString("252723bf-68a6-4ee6-81f8-95ba4d0fb467");
    public static UUID legatoId = UUID.fromString("a9ffacb5-33e9-4fc7-8621-b1af31e410ef");
    public static UUID fingeredGlideId =   UUID.fromString("468bc14b-b2e7-45a1-9666-e83117fe404e");
    public static UUID glideId = UUID.fromString("7a0a94df-3aa4-4bb5-8e24-2511999871ad");
    public static UUID legatoGlideId = UUID.fromString("f2dcfe9a-7b66-4c84-984a-b25685a1c21a");
    public static UUID stackBipolarId = UUID.fromString("a33bba66-8cd4-4f89-aee5-68bf67f70a54");

    /**
     * Property ids for the fields written into the new POLY element.
     */
    public static final com.drarovan.base.serial.PropertyId userRequestedVoices =
            new com.drarovan.base.serial.PropertyId("user_requested_voices", 0x28FF);
    public static final com.drarovan.base.serial.PropertyId voiceStacking =
            new com.drarovan.base.serial.PropertyId("voice_stacking", 0x2900);
    public static final com.drarovan.base.serial.PropertyId alternateMonoVoices =
            new com.drarovan.base.serial.PropertyId("alternate_mono_voices", 0x2901);
    public static final com.drarovan.base.serial.PropertyId glideTime =
            new com.drarovan.base.serial.PropertyId("glide_time", 0x2902);
    public static final com.drarovan.base.serial.PropertyId legatoGlide =
            new com.drarovan.base.serial.PropertyId("legato_glide", 0x2903);
    public static final com.drarovan.base.serial.PropertyId stealSameKey =
            new com.drarovan.base.serial.PropertyId("steal_same_key", 0x2904);
    public static final com.drarovan.base.serial.PropertyId stealFadeTime =
            new com.drarovan.base.serial.PropertyId("steal_fade_time", 0x2905);
    public static final com.drarovan.base.serial.PropertyId retriggerMode =
            new com.drarovan.base.serial.PropertyId("retrigger_mode", 0x2906);
    public static final com.drarovan.base.serial.PropertyId voicePriority =
            new com.drarovan.base.serial.PropertyId("voice_priority", 0x2912);
    public static final com.drarovan.base.serial.PropertyId voiceStackSpread =
            new com.drarovan.base.serial.PropertyId("voice_stack_spread", 0x2907);


}
