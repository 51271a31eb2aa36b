package unnamed;

/**
 * The packaged presets location.
 */
public class PresetsItem
extends com.drarovan.ramona.core.Binding
implements PresetsHandle
{
}
