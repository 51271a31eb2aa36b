/*
 * Describes the fields of a DeviceFolderResult through one shared descriptor, INSTANCE, and routes
 * reads and writes of those fields by integer slot id. addFields lists the superclass's fields
 * first, then five lazily built parameter objects in a fixed order. Each typed accessor switches
 * on the slot id, touches the matching DeviceFolderResult field or getter, and hands every other
 * id to the superclass. The overrides taking Item, ChannelStrip, Binding or Device cast the
 * instance to DeviceFolderResult and forward to these typed accessors, so every entry point ends
 * in the same switches.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.ObjectValue;

public class DeviceFolderResultDescriptor extends ObjectDescriptor {
    
    static final boolean assertionsDisabled = !DeviceFolderResultDescriptor.class.desiredAssertionStatus();
    
    /**
     * The getters below pass this shared instance as the owner of each parameter they create.
     */
    public static final DeviceFolderResultDescriptor INSTANCE;
    static {
        INSTANCE = new DeviceFolderResultDescriptor();
    }
    
    /**
     * Private, so outside code uses INSTANCE; the protected constructor below lets a subclass
     * supply its own name and id.
     */
    private DeviceFolderResultDescriptor() {
        super("device_folder_result", 1319);
    }
    
    protected DeviceFolderResultDescriptor(String name, int id) {
        super(name, id);
    }
    
    @Override
    public void registerDefaults() {
        setFlags(DEFAULT_FLAGS);
    }
    
    @Override
    protected void addFields(List list) {
        // Superclass fields are appended first, then library location, path, device type,
        // additional type mask and category, in that order.
        super.addFields(list);
        addField(getLibraryLocation(), list);
        addField(getPathInLibraryLocation(), list);
        addField(getDeviceType(), list);
        addField(getAdditionalDeviceTypesMask(), list);
        addField(getDeviceCategory(), list);
    }
    
    @Override
    public void initialize() {
        super.initialize();
    }
    
    
    @Override
    public Class getInstanceClass() {
        return DeviceFolderResult.class;
    }
      
    /**
     * Static, so one parameter object serves every caller; it is created on the first getter call
     * and reused afterward, and each getter below follows the same pattern. Static initializers
     * run in textual order, so this null assignment happens after INSTANCE is constructed.
     */
    private static SettingsWidget libraryLocationParam = null;
    public SettingsWidget getLibraryLocation() {
        if (libraryLocationParam == null) {
            // Keyed by LIBRARY_LOCATION_ID, the same constant the setRefValue and getRefValue
            // switches match, which ties this parameter to the libraryLocation field.
            libraryLocationParam = new SettingsWidget("library_location", LIBRARY_LOCATION_ID, INSTANCE, ParameterSpec.INSTANCE, SharedScope.SHARED, "library_location", true, 264);
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(libraryLocationParam != null)) {
            throw new AssertionError();
        }
        return libraryLocationParam;
    }
    
    private static StringParameter pathInLibraryLocationParam = null;
    public StringParameter getPathInLibraryLocation() {
        if (pathInLibraryLocationParam == null) {
            // Keyed by PATH_IN_LIBRARY_LOCATION_ID, which the string accessors below match.
            pathInLibraryLocationParam = new StringParameter("path_in_library_location", PATH_IN_LIBRARY_LOCATION_ID, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(pathInLibraryLocationParam != null)) {
            throw new AssertionError();
        }
        return pathInLibraryLocationParam;
    }
    
    private static EnumParameter deviceTypeParam = null;
    public EnumParameter getDeviceType() {
        if (deviceTypeParam == null) {
            // Built with DeviceTypes.ALL; writes for DEVICE_TYPE_ID arrive through setObjectValue,
            // which casts the value to DeviceType, so a value of another class fails there with
            // ClassCastException.
            deviceTypeParam = new EnumParameter("device_type", DEVICE_TYPE_ID, INSTANCE, DeviceTypes.ALL, null, 264);
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(deviceTypeParam != null)) {
            throw new AssertionError();
        }
        return deviceTypeParam;
    }
    
    private static IntParameter additionalDeviceTypesMaskParam = null;
    public IntParameter getAdditionalDeviceTypesMask() {
        if (additionalDeviceTypesMaskParam == null) {
            // Keyed by ADDITIONAL_DEVICE_TYPES_MASK_ID, which the int accessors below handle.
            additionalDeviceTypesMaskParam = new IntParameter("additional_device_types_mask", ADDITIONAL_DEVICE_TYPES_MASK_ID, INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(additionalDeviceTypesMaskParam != null)) {
            throw new AssertionError();
        }
        return additionalDeviceTypesMaskParam;
    }
    
    private static StringParameter deviceCategoryParam = null;
    public StringParameter getDeviceCategory() {
        if (deviceCategoryParam == null) {
            // Keyed by DEVICE_CATEGORY_ID, matched in the string accessors below.
            deviceCategoryParam = new StringParameter("device_category", DEVICE_CATEGORY_ID, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(deviceCategoryParam != null)) {
            throw new AssertionError();
        }
        return deviceCategoryParam;
    }
    
    
    /**
     * Writes int slots straight into the instance's fields: slotId 5864
     * (ADDITIONAL_DEVICE_TYPES_MASK_ID) with value 3 sets additionalDeviceTypesMask to 3.
     * REVISION_ID has no case here, so a write of it goes to the superclass even though
     * getIntValue answers it locally.
     */
    protected void setIntValue(DeviceFolderResult instance, int slotId, int value) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(instance != null)) {
            throw new AssertionError();
        }
        // Slot id 0 is rejected under assertions; with them off it matches no case and falls to
        // the superclass.
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(slotId != 0)) {
            throw new AssertionError();
        }
        switch (slotId) {
            case ADDITIONAL_DEVICE_TYPES_MASK_ID:
                instance.additionalDeviceTypesMask = value;
                break;
            case FOLDER_FLAGS_ID:
                instance.folderFlags = value;
                break;
            default:
                super.setIntValue((Item) instance, slotId, value);
                break;
        }
    }
    
    
    /**
     * Reads go through the instance's getters, while the writes in setIntValue assign the fields
     * directly.
     */
    public int getIntValue(DeviceFolderResult instance, int slotId) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(instance != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(slotId != 0)) {
            throw new AssertionError();
        }
        switch (slotId) {
            case ADDITIONAL_DEVICE_TYPES_MASK_ID:
                return instance.getAdditionalDeviceTypesMask();
            case FOLDER_FLAGS_ID:
                return instance.getFolderFlags();
            case REVISION_ID:
                return instance.getRevision();
            default:
                return super.getIntValue((Item) instance, slotId);
        }
    }
    
    /**
     * Handles the category, name and path slots; any other id goes to the superclass.
     */
    protected void setStringValue(DeviceFolderResult instance, int slotId, String value) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(instance != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(slotId != 0)) {
            throw new AssertionError();
        }
        switch (slotId) {
            case DEVICE_CATEGORY_ID:
                instance.deviceCategory = value;
                break;
            case NAME_ID:
                instance.name = value;
                break;
            case PATH_IN_LIBRARY_LOCATION_ID:
                instance.pathInLibraryLocation = value;
                break;
            default:
                // The cast selects the superclass's ChannelStrip overload; this class overrides
                // that overload to forward back here, but a super call runs the superclass body
                // directly, so there is no loop.
                super.setStringValue((ChannelStrip) instance, slotId, value);
                break;
        }
    }
    
    
    public String getStringValue(DeviceFolderResult instance, int slotId) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(instance != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(slotId != 0)) {
            throw new AssertionError();
        }
        switch (slotId) {
            case DEVICE_CATEGORY_ID:
                return instance.getDeviceCategory();
            case NAME_ID:
                return instance.getName();
            case PATH_IN_LIBRARY_LOCATION_ID:
                return instance.getPathInLibraryLocation();
            default:
                return super.getStringValue((ChannelStrip) instance, slotId);
        }
    }
    
    /**
     * Only DEVICE_TYPE_ID is handled here; the cast to DeviceType throws ClassCastException for
     * any other kind of ObjectValue.
     */
    protected void setObjectValue(DeviceFolderResult instance, int slotId, ObjectValue value) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(instance != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(slotId != 0)) {
            throw new AssertionError();
        }
        switch (slotId) {
            case DEVICE_TYPE_ID:
                instance.deviceType = (DeviceType) value;
                break;
            default:
                // The instance is passed uncast, so Java picks among the superclass's
                // setObjectValue overloads at compile time by the DeviceFolderResult argument
                // type.
                super.setObjectValue(instance, slotId, value);
                break;
        }
    }
    
    
    public ObjectValue getObjectValue(DeviceFolderResult instance, int slotId) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(instance != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(slotId != 0)) {
            throw new AssertionError();
        }
        switch (slotId) {
            case DEVICE_TYPE_ID:
                return instance.getDeviceType();
            default:
                return super.getObjectValue(instance, slotId);
        }
    }
    
    /**
     * LIBRARY_LOCATION_ID stores the value as ParameterChannel and PARENT_ID as Parameter; a
     * Binding of another class fails the cast.
     */
    protected void setRefValue(DeviceFolderResult instance, int slotId, Binding value) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(instance != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(slotId != 0)) {
            throw new AssertionError();
        }
        switch (slotId) {
            case LIBRARY_LOCATION_ID:
                instance.libraryLocation = (ParameterChannel) value;
                break;
            case PARENT_ID:
                instance.parent = (Parameter) value;
                break;
            default:
                super.setRefValue((ChannelStrip) instance, slotId, value);
                break;
        }
    }
    
    
    public Binding getRefValue(DeviceFolderResult instance, int slotId) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(instance != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(slotId != 0)) {
            throw new AssertionError();
        }
        switch (slotId) {
            case LIBRARY_LOCATION_ID:
                return instance.getLibraryLocation();
            case PARENT_ID:
                return instance.getParent();
            default:
                return super.getRefValue((ChannelStrip) instance, slotId);
        }
    }
    
    /**
     * Each override from here on narrows its instance argument to DeviceFolderResult and forwards
     * to the typed method of the same name, so an instance of any other class throws
     * ClassCastException before any slot is examined.
     */
    @Override
    public Binding getRefValue(ChannelStrip instance, int slotId) {
        return getRefValue((DeviceFolderResult) instance, slotId);
    }
    
    @Override
    protected void setRefValue(ChannelStrip instance, int slotId, Binding value) {
        setRefValue((DeviceFolderResult) instance, slotId, value);
    }
    
    @Override
    public String getStringValue(ChannelStrip instance, int slotId) {
        return getStringValue((DeviceFolderResult) instance, slotId);
    }
    
    @Override
    protected void setStringValue(ChannelStrip instance, int slotId, String value) {
        setStringValue((DeviceFolderResult) instance, slotId, value);
    }
    
    @Override
    public int getIntValue(Item instance, int slotId) {
        return getIntValue((DeviceFolderResult) instance, slotId);
    }
    
    
    @Override
    protected void setIntValue(Item instance, int slotId, int value) {
        setIntValue((DeviceFolderResult) instance, slotId, value);
    }
    
    /**
     * The Binding overload forwards too, so an int write arriving through Binding, Item or Device
     * ends in the same switch.
     */
    @Override
    protected void setIntValue(Binding instance, int slotId, int value) {
        setIntValue((DeviceFolderResult) instance, slotId, value);
    }
    
    
    @Override
    public int getIntValue(com.drarovan.ramona.core.Binding instance, int slotId) {
        return getIntValue((DeviceFolderResult) instance, slotId);
    }
    
    
    @Override
    protected void setRefValue(Device instance, int slotId, Binding value) {
        setRefValue((DeviceFolderResult) instance, slotId, value);
    }
    
    @Override
    public Binding getRefValue(Device instance, int slotId) {
        return getRefValue((DeviceFolderResult) instance, slotId);
    }
    
    
    @Override
    protected void setObjectValue(Device instance, int slotId, ObjectValue value) {
        setObjectValue((DeviceFolderResult) instance, slotId, value);
    }
    
    @Override
    public ObjectValue getObjectValue(Device instance, int slotId) {
        return getObjectValue((DeviceFolderResult) instance, slotId);
    }
    
    
    @Override
    protected void setStringValue(Device instance, int slotId, String value) {
        setStringValue((DeviceFolderResult) instance, slotId, value);
    }
    
    @Override
    public String getStringValue(Device instance, int slotId) {
        return getStringValue((DeviceFolderResult) instance, slotId);
    }
    
    
    @Override
    protected void setIntValue(Device instance, int slotId, int value) {
        setIntValue((DeviceFolderResult) instance, slotId, value);
    }
    
    @Override
    public int getIntValue(Device instance, int slotId) {
        return getIntValue((DeviceFolderResult) instance, slotId);
    }
    
    /**
     * Slot ids used both by the parameter getters and as case labels above; as compile-time
     * constants, two equal values in one switch would not compile, and changing one moves its
     * field to a different slot id for every caller.
     */
    protected final static int DEVICE_CATEGORY_ID = 5861;
    
    protected final static int ADDITIONAL_DEVICE_TYPES_MASK_ID = 5864;
    
    protected final static int DEVICE_TYPE_ID = 5127;
    
    protected final static int PATH_IN_LIBRARY_LOCATION_ID = 5057;
    
    protected final static int LIBRARY_LOCATION_ID = 5056;
    
    protected final static int FOLDER_FLAGS_ID = 5035;
    
    protected final static int NAME_ID = 5024;
    
    protected final static int PARENT_ID = 6090;
    
    /**
     * Among this class's cases REVISION_ID appears only in getIntValue; writes of it go to the
     * superclass.
     */
    protected final static int REVISION_ID = 14;
}
