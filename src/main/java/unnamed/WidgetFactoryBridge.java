/*
 * Adapts the untyped createWidget call for one DeviceWrapper: it casts the argument to
 * DocumentItem, so other types throw ClassCastException, and hands it with the owner to
 * DeviceWrapper.access$1400.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentItem;

class WidgetFactoryBridge implements WidgetFactory {

    WidgetFactoryBridge(DeviceWrapper object) {

        this.owner = object;
    }

    @Override
    public LevelRef createWidget(final Object object) {
        return createTypedWidget((DocumentItem)object);
    }

    public LevelRef createTypedWidget(final DocumentItem object) {
        return DeviceWrapper.access$1400(owner, object);
    }

    final DeviceWrapper owner;
}
