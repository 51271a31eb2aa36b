package unnamed;

/**
 * A file result a search session points at.
 */
public class OwnerKind
extends com.drarovan.ramona.core.Binding
implements BrowserResultItem
{
}
