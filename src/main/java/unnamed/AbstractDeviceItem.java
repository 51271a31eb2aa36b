/*
 * Abstract item that sets its name on the parent before running the six-argument init, and leaves
 * the device descriptor to subclasses.
 */
package unnamed;

import com.drarovan.flt.device.DeviceDescriptor;

public abstract class AbstractDeviceItem extends BaseItem {

    protected AbstractDeviceItem() {
    }

    protected final void init(String s, String s1, String s2, String s3, String s4, String s5, boolean flag) {
        super.setName(s);
        init(s1, s2, s3, s4, s5, flag);
    }

    public abstract DeviceDescriptor getDevice();
}
