package unnamed;

/**
 * One found item, which exposes only its value.
 */
public interface DeviceSourceItem
{
   Object getValue();
}
