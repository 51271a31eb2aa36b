package unnamed;

/**
 * A content location of the library.
 */
public class ContentLocationItem
extends com.drarovan.ramona.core.Binding
implements ContentLocationHandle
{
}
