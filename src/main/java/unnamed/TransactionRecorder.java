/*
 * getFor wraps the UndoRecorder found for a Binding target. recordChange boxes its boolean and
 * defers to recordEvent, which runs action keys and writes property keys inside an opened change.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ChildRef;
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
      // A target that is not a Binding gets null without UndoRecorder being asked; a null from
      // forObject also yields no recorder.
      final UndoRecorder undo = target instanceof Binding ? UndoRecorder.forObject(target) : null;
      return undo == null ? null : new TransactionRecorder(undo);
   }

   /** Applies the new value of the key's property to the item and records the change. */
   public void recordChange(final Object key, final AbstractObservableItem item, final boolean value)
   {
      // The boolean is boxed to Boolean, matching the casts the TrackNodeContext appliers make.
      recordEvent(key, item, value);
   }

   /**
    * Applies the value through the key's property as one change of the open step, or a step of its own; a value
    * the property already has records nothing, and a change that throws is still closed. An action key carries
    * out its action as a step.
    */
   public void recordEvent(final Object key, final AbstractObservableItem item, final Object value)
   {
      // ActionKey is a FeatureDescriptor, so after perform the check below still runs and returns
      // unless that key reports isProperty.
      if (key instanceof ActionKey)
         ((ActionKey) key).perform(item, mUndo);
      if (!(key instanceof FeatureDescriptor) || !((FeatureDescriptor) key).isProperty())
         return;
      final FeatureDescriptor property = (FeatureDescriptor) key;
      // The change is opened before the write, and endChange in finally closes it even when write
      // throws, so each recordChange here pairs with exactly one endChange.
      mUndo.recordChange(new ChildRef(item, property), value);
      try
      {
         property.write(item, value);
      }
      finally
      {
         mUndo.endChange();
      }
   }
}
