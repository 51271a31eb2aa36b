/*
 * Overrides the hooks of ClipActionBase so that every bulk or single-clip perform entry, and the
 * creation of undoables, throws UnsupportedOperationException. Only toClipItem does real work
 * here.
 */
package unnamed;

import java.util.List;

/**
 * The clip actions of the arranger's clip menu: mute, transpose, slide, move and duplicate, each one undo step
 * of the clips' document. Saving a clip to the library, the action's own single-clip perform, is the save
 * dialog's.
 */
public class ArrangerClipActions extends ClipActionBase
{
   @Override
   public void performOnClips(final List clips, final ParamState applyState)
   {
      // Reaching this always throws, so callers must send saves through the save dialog.
      throw new UnsupportedOperationException("Saving clips is the save dialog's");
   }

   @Override
   protected ItemRef toClipItem(final ChildItem2 child)
   {
      // A direct cast: a child that is not an ItemRef throws ClassCastException.
      return (ItemRef) child;
   }

   @Override
   public void performOnClip(final ChildItem2 clip)
   {
      // Always throws, like the list forms.
      throw new UnsupportedOperationException("Saving a clip is the save dialog's");
   }

   @Override
   public void performWithContext(final List clips, final ParamEntity state)
   {
      // Always throws, whatever clips or state are passed.
      throw new UnsupportedOperationException("Saving clips is the save dialog's");
   }

   // The notes of arranger clips have no key handlers to execute.
   @Override
   protected UndoableParams createUndoable(final DeviceHost2 host, final String undoLabel)
   {
      throw new UnsupportedOperationException("Arranger clips' notes have no key handlers");
   }
}
