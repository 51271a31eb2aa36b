package unnamed;

public class PortBase extends com.drarovan.ramona.core.Binding
{
}
