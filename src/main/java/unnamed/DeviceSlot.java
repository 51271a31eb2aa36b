package unnamed;

public interface DeviceSlot
{
   DeviceContent getContent();
}
