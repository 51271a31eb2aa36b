package unnamed;

public class LocationFilterSection
extends com.drarovan.ramona.core.Binding
{
}
