package unnamed;

/**
 * A file result a search session points at.
 */
public class OwnerKind
extends Mixer
implements BrowserResultItem, OwnerKindBase
{
}
