/*
 * An abstract HintView whose unwrap returns null for every requested type unless overridden.
 */
package unnamed;

/**
 * A model node that is shown as a view.
 */
public abstract class NodeView extends HintView
{
   public <T> T unwrap(final Class<T> type)
   {
      return null;
   }
}
