package unnamed;

/**
 * A file the search results hide or may hide.
 */
public class HiddenFileInfo
extends com.drarovan.ramona.core.Binding
{
}
