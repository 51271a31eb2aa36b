/*
 * Ties a node action to a verb, so that each run of the action is bracketed by one begin and
 * commit on an undo recorder.
 */
package unnamed;

import com.drarovan.ramona.core.UndoRecorder;

import java.util.function.Consumer;

/**
 * An action of a node that its key carries out: the action records its own changes, and they make one undo step
 * named after the action and the node.
 */
public class ActionKey extends FeatureDescriptor
{
   private final String mVerb;
   private final Consumer<AbstractObservableItem> mAction;

   public ActionKey(final String name, final int id, final String verb, final Consumer<AbstractObservableItem> action)
   {
      super(name, id, null);
      mVerb = verb;
      mAction = action;
   }

   public void perform(final AbstractObservableItem item, final UndoRecorder undo)
   {
      // The step label is the verb, a space and the item's name: verb "Delete" on an item named
      // "Bass" gives "Delete Bass".
      undo.begin(mVerb + " " + item.getName());
      try
      {
         mAction.accept(item);
      }
      finally
      {
         // Commit sits in finally, so the step is closed even when the action throws, and every
         // begin stays paired with a commit.
         undo.commit();
      }
   }
}
