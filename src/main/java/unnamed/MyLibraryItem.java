package unnamed;

/**
 * The user's own library location.
 */
public class MyLibraryItem
extends com.drarovan.ramona.core.Binding
implements MyLibraryHandle
{
}
