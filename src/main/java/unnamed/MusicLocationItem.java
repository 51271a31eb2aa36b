package unnamed;

/**
 * A music location of the library.
 */
public class MusicLocationItem
extends com.drarovan.ramona.core.Binding
implements MusicLocationHandle
{
}
