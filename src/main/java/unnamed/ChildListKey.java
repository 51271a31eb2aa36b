/*
 * A descriptor for a child list that carries the two operations that change it: insert at an index
 * and remove. Its insert and remove take plain Objects and cast them unchecked to P and C. Because
 * those casts are erased, a wrong type surfaces as a ClassCastException inside the supplied
 * callbacks, not here.
 */
package unnamed;

import java.util.function.BiConsumer;

/**
 * A child list of a node: undo and redo insert and remove its children through the node's own methods, so the
 * list's listeners hear them.
 */
public class ChildListKey<P, C> extends FeatureDescriptor
{
   /** Inserts the child into the parent's list at the index. */
   public interface Insert<P, C>
   {
      void insert(P parent, C child, int index);
   }

   private final Insert<P, C> mInsert;
   private final BiConsumer<P, C> mRemove;

   public ChildListKey(final String name, final int id, final Insert<P, C> insert, final BiConsumer<P, C> remove)
   {
      super(name, id, null);
      mInsert = insert;
      mRemove = remove;
   }

   @SuppressWarnings("unchecked")
   public void insert(final Object parent, final Object child, final int index)
   {
      mInsert.insert((P) parent, (C) child, index);
   }

   @SuppressWarnings("unchecked")
   public void remove(final Object parent, final Object child)
   {
      mRemove.accept((P) parent, (C) child);
   }
}
