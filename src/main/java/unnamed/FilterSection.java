package unnamed;

/**
 * A section of a search session's filter panel.
 */
public class FilterSection
extends com.drarovan.ramona.core.Binding
{
}
