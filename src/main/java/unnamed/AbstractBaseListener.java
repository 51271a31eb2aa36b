/*
 * Subclasses are told of each item inserted or removed, along with its index.
 */
package unnamed;

public abstract class AbstractBaseListener
{
   protected abstract void onInsert(Object item, int index);

   protected abstract void onRemove(Object item, int index);
}
