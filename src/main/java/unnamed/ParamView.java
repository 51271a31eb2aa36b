package unnamed;

/**
 * The sample a sample reference points at.
 */
public class ParamView extends AbstractParameter8
{
}
