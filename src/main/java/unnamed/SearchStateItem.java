package unnamed;

/**
 * The saved search state of one content kind.
 */
public class SearchStateItem
extends com.drarovan.ramona.core.Binding
{
}
