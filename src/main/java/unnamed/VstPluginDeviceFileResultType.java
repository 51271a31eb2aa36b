/*
 * Singleton type that describes VstPluginDeviceFileResult objects and reads and writes their int
 * fields by property id. collectProperties adds two descriptors after the parent's, each built
 * lazily on first request. Every typed and untyped int accessor casts its argument and funnels
 * into getPropertyValue or setPropertyValue, whose switch handles this class's ids and hands any
 * other id to the parent type.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import java.util.List;

public class VstPluginDeviceFileResultType extends DeviceFileResultType {

    public static final VstPluginDeviceFileResultType INSTANCE = new VstPluginDeviceFileResultType();

    private VstPluginDeviceFileResultType() {
        super("vst2_plugin_device_file_result", 1536);
    }

    public void initParent() {
        setParent(DeviceFileResultType.PARENT);
    }

    protected void collectProperties(List list) {
        super.collectProperties(list);
        // Calling the getters here also triggers their lazy creation.
        addProperty(getVstDeviceIdProperty(), list);
        addProperty(getDeviceVersionProperty(), list);
    }

    public void initialize() {
        super.initialize();
    }

    public Class getObjectClass() {
        return VstPluginDeviceFileResult.class;
    }

    protected VstPluginDeviceFileResult createValue() {
        return new VstPluginDeviceFileResult();
    }

    public boolean isAbstract() {
        return false;
    }

    public IntPropertyDescriptor getVstDeviceIdProperty() {
        // The descriptor accepts the full int range, Integer.MIN_VALUE to Integer.MAX_VALUE.
        if(vstDeviceIdProperty == null)
            vstDeviceIdProperty = new IntPropertyDescriptor("vst_device_id", 5585, INSTANCE, null, 264, 0x80000000, 0x7fffffff);
        if(!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(vstDeviceIdProperty != null))
            throw new AssertionError();
        else
            return vstDeviceIdProperty;
    }

    public IntPropertyDescriptor getDeviceVersionProperty() {
        if(deviceVersionProperty == null)
            deviceVersionProperty = new IntPropertyDescriptor("device_version", 5145, INSTANCE, null, 264, 0x80000000, 0x7fffffff);
        if(!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(deviceVersionProperty != null))
            throw new AssertionError();
        else
            return deviceVersionProperty;
    }

    protected void setPropertyValue(VstPluginDeviceFileResult result, int id, int value)
    {
        if(!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(result != null))
            throw new AssertionError();
        // Id 0 is rejected as a precondition when assertions are enabled.
        if(!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(id != 0))
            throw new AssertionError();
        // Ids 5585, 5863 and 5145 write fields directly; e.g. id 5145 with value 3 sets
        // deviceVersion to 3, and any other id goes to the parent.
        switch(id)
        {
        default:
            // A super call is not virtual, so it reaches the parent's setResultIntProperty rather
            // than this class's override, which would call back into this method.
            super.setResultIntProperty(result, id, value);
            break;

        case 5585: 
            result.vstDeviceId = value;
            break;

        case 5863: 
            result.baseResultValue = value;
            break;

        case 5145: 
            result.deviceVersion = value;
            break;
        }
    }

    public int getPropertyValue(VstPluginDeviceFileResult result, int id)
    {
        if(!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(result != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(id != 0))
            throw new AssertionError();
        switch(id)
        {
        default:
            // Like the setter, this super call avoids re-entering this class's override.
            return super.getResultIntProperty(result, id);

        case 5585: 
            return result.getVstDeviceId();

        case 5863: 
            return result.getBaseResultValue();

        case 5145: 
            return result.getDeviceVersion();

        // Id 14 is readable here but has no write case, so setting it goes to the parent.
        case 14: 
            return result.getObjectId();
        }
    }

    public int getResultIntProperty(DeviceFileResult object, int id)
    {
        // Passing an object that is not a VstPluginDeviceFileResult throws ClassCastException
        // here, as in each bridge below.
        return getPropertyValue((VstPluginDeviceFileResult)object, id);
    }

    protected void setResultIntProperty(DeviceFileResult object, int id, int value)
    {
        setPropertyValue((VstPluginDeviceFileResult)object, id, value);
    }

    protected void setIntProperty(Binding binding, int id, int value)
    {
        setPropertyValue((VstPluginDeviceFileResult)binding, id, value);
    }

    public int getIntProperty(Binding binding, int id)
    {
        return getPropertyValue((VstPluginDeviceFileResult)binding, id);
    }

    protected void setDeviceIntProperty(Device device, int id, int value)
    {
        setPropertyValue((VstPluginDeviceFileResult)device, id, value);
    }

    public int getDeviceIntProperty(Device device, int id)
    {
        return getPropertyValue((VstPluginDeviceFileResult)device, id);
    }

    protected Binding createInstance() {
        return createValue();
    }

    /**
     * Shared by all uses of the type and left null until the first getter call.
     */
    private static IntPropertyDescriptor vstDeviceIdProperty = null;
    private static IntPropertyDescriptor deviceVersionProperty = null;
    static final boolean $assertionsDisabled = !VstPluginDeviceFileResultType.class.desiredAssertionStatus();

}
