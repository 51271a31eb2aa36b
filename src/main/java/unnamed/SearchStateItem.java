package unnamed;

/**
 * The saved search state of one content kind.
 */
public class SearchStateItem
extends ChildContainer2
implements com.drarovan.ramona.core.CoreNode
{
}
