package unnamed;

/**
 * A folder found by a search.
 */
public class ChannelStrip
extends com.drarovan.ramona.core.Binding
implements Named, Item
{
}
