package unnamed;

import com.drarovan.ramona.core.Binding;

/**
 * The sample a sample reference points at.
 */
public class ParamView extends Binding
{
}
