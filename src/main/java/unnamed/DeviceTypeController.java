/*
 * Drives a device-kind filter in a search session. init adds one filter item for each DeviceKind
 * except NOTE_DETECTOR, acceptDevice records the device being examined, and refreshTypes marks
 * that device's main kind plus each kind whose bit is set in its flags. The selection is
 * translated both ways between DeviceKind indices and DeviceCategory values through
 * DeviceKindMapping. create runs init and then update, and asserts the result is valid.
 */
package unnamed;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class DeviceTypeController
   extends FilterController
{
    /**
     * The entry point to use, since the constructor alone leaves the controller without a session
     * or items.
     */
    public static DeviceTypeController create(SearchSessionState session)
    {
        DeviceTypeController object = new DeviceTypeController();
        object.init(session);
        object.update();
        assert CheckSupport.check(object.isValid());
        return object;
    }

    protected DeviceTypeController()
    {
    }

    protected final void init(SearchSessionState session)
    {
        super.attachSession(session);
        clearItems();
        for (DeviceKind type : DeviceKind.values()) {
            if (type != DeviceKind.NOTE_DETECTOR) {
                addItem(createTypeAt(type.getIndex(), 0));
            }
        }
    }

    @Override
    protected boolean isPlugin()
    {
        return false;
    }

    @Override
    public String getDeviceType()
    {
        return "device_type";
    }

    /**
     * Stores the device as a side effect, and refreshTypes and getTypeCount read that field, so
     * they need a device accepted beforehand. A rejected item leaves the previous device in place.
     */
    @Override
    protected boolean acceptDevice(BrowserItem dev)
    {
        if (dev instanceof DeviceItem) {
            device = (DeviceItem)dev;
            return true;
        }
        return false;
    }

    @Override
    protected void refreshTypes()
    {
        // The main kind is always added first, whether or not its bit is set in the flags.
        addMatch(device.getMainKind().getIndex());
        int devTypeFlags = device.getKindFlags();
        // Zero flags means only the main kind matches.
        if (devTypeFlags != 0) {
            // Because << binds tighter than &, the mask is 1 shifted by the kind index. With flags
            // 10 (binary 1010), the kinds with indices 1 and 3 match, while index 0 does not.
            for (DeviceKind type : DeviceKind.values()) {
                if (type == DeviceKind.NOTE_DETECTOR) {
                    continue;
                }
                // each set bit marks a further kind of the device
                if ((devTypeFlags & 1 << type.getIndex()) != 0) {
                    addMatch(type.getIndex());
                }
            }
        }
    }

    @Override
    protected int getTypeCount()
    {
        assert CheckSupport.check(device != null);
        // Returns the main kind's index, not a count of items.
        return device.getMainKind().getIndex();
    }

    @Override
    protected FilterItem createTypeAt(int index, int position)
    {
        // An index with no DeviceKind yields null instead of an item.
        DeviceKind type = DeviceKind.fromIndex(index);
        if (type == null) {
            return null;
        }
        assert CheckSupport.check(type != null);
        return DeviceKindItem.create(type, position, this);
    }

    @Override
    public void setType(DeviceCategory type)
    {
        assert CheckSupport.check(type != null);
        DeviceKind adapterType = DeviceKindMapping.toKind(type);
        assert CheckSupport.check(adapterType != null);
        selectOnly(adapterType.getIndex());
    }

    @Override
    public void setTypes(Collection typesToAdd)
    {
        // Replaces the whole selection; an empty collection leaves nothing selected.
        clearSelection();
        for (DeviceCategory type : (Collection<DeviceCategory>) typesToAdd) {
            DeviceKind adapterType = DeviceKindMapping.toKind(type);
            assert CheckSupport.check(adapterType != null);
            addSelection(adapterType.getIndex());
        }
    }

    @Override
    public Set getTypes()
    {
        // EnumSet drops duplicates, so two selected items mapping to one category give one entry.
        // Items that are not DeviceKindItem, and kinds with no category, are skipped.
        EnumSet<DeviceCategory> resultTypes = EnumSet.noneOf(DeviceCategory.class);
        List<FilterItem> adapterTypes = getSelectedItems();
        for (FilterItem adapterType : adapterTypes) {
            if (adapterType instanceof DeviceKindItem) {
                DeviceKind type = DeviceKind.fromIndex(adapterType.getValue());
                assert CheckSupport.check(type != null);
                if (type != null) {
                    DeviceCategory oxygenType = DeviceKindMapping.toCategory(type);
                    if (oxygenType != null) {
                        resultTypes.add(oxygenType);
                    }
                }
            }
        }
        return resultTypes;
    }

    private DeviceItem device;
}
