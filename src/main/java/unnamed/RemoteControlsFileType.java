/*
 * Singleton preset file type for remote controls, giving its own extension, MIME type and display
 * name and extending the inherited tag lists.
 */
package unnamed;

import java.util.List;

public class RemoteControlsFileType extends PresetFileType {

    private static final String[] EXTENSIONS = {"bwremotecontrols"};
     public static final String[] MIME_TYPES = {"application/drarovan-remote-controls"};

    private static final RemoteControlsFileType INSTANCE = new RemoteControlsFileType();

    public static RemoteControlsFileType getInstance() {
        return INSTANCE;
    }

    private RemoteControlsFileType() {
    }

    @Override
    protected void addPresetTags(final List tags) {
        // Added before the inherited preset tags, so it comes first in the list.
        tags.add("device_preset");
        super.addPresetTags(tags);
    }

    @Override
    protected void addRemoteTags(final List tags) {
        // Inherited remote tags come first, then these two.
        super.addRemoteTags(tags);
        tags.add("remote");
        tags.add("controls");
    }

    @Override
    public String[] getExtensions() {
        return EXTENSIONS;
    }

    @Override
    public String[] getMimeTypes() {
        return MIME_TYPES;
    }

    @Override
    public String getDisplayName() {
        return "Acme Device Preset";
    }
}
