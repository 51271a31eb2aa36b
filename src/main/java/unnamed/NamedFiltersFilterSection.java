package unnamed;

public class NamedFiltersFilterSection
extends com.drarovan.ramona.core.Binding
{
}
