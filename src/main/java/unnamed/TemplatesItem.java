package unnamed;

/**
 * The packaged templates location.
 */
public class TemplatesItem
extends com.drarovan.ramona.core.Binding
implements TemplatesHandle
{
}
