package unnamed;

/**
 * The packaged presets location.
 */
public class PresetsItem
extends AbstractSlotBase
implements PresetsHandle, SlotOwnerItem
{
}
