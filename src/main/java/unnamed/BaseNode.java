package unnamed;

public class BaseNode extends com.drarovan.ramona.core.Binding
{
}
