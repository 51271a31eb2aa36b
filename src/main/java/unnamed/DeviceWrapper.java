package unnamed;

public abstract class DeviceWrapper extends AbstractDeviceWrapper implements WidgetPanel, WidgetItem, WidgetComponent, WidgetElement
{
}
