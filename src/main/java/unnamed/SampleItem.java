package unnamed;

/**
 * The packaged samples location.
 */
public class SampleItem
extends com.drarovan.ramona.core.Binding
implements SampleHandle
{
}
