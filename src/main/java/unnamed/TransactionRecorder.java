package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.TransactionTarget;
import com.drarovan.ramona.core.UndoRecorder;

/**
 * Records property changes of a document node in device mode: each change is applied through its
 * key and entered in the document's undo history.
 */
public class TransactionRecorder
{
   private final UndoRecorder mUndo;

   TransactionRecorder(final UndoRecorder undo)
   {
      mUndo = undo;
   }

   /** The recorder of the document the target is in; null outside a document. */
   public static TransactionRecorder getFor(final TransactionTarget target)
   {
      for (Binding node = target instanceof Binding ? (Binding) target : null; node != null; node = node.getParent())
         if (node instanceof UndoHost)
            return new TransactionRecorder(((UndoHost) node).getUndoRecorder());
      return null;
   }

   /** Applies the new value of the key's property to the item and records the change. */
   public void recordChange(final Object key, final AbstractObservableItem item, final boolean value)
   {
      recordEvent(key, item, value);
   }

   public void recordEvent(final Object key, final AbstractObservableItem item, final Object value)
   {
      if (!(key instanceof PropertyKey))
         return;
      final PropertyKey property = (PropertyKey) key;
      final Object old = property.read(item);
      // Changes the apply sets off in other nodes join the same step.
      mUndo.begin(null);
      try
      {
         property.apply(item, value);
         mUndo.recordChange(() -> property.apply(item, old), () -> property.apply(item, value));
      }
      finally
      {
         mUndo.commit();
      }
   }
}
