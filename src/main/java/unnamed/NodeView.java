package unnamed;

/**
 * A model node that is shown as a view.
 */
public abstract class NodeView extends HintView
{
}
