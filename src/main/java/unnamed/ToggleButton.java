package unnamed;

/**
 * A setting shown as a toggle button.
 */
public class ToggleButton extends AbstractSetting implements CoreListener
{
}
