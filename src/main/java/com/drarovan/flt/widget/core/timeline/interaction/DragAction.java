/*
 * The base for drag behaviour: the caller begins editing with the pressed event, sends updates as
 * the mouse moves, and ends with finish or cancel. By default it reports no selection kinds,
 * immediate application, an empty title and description, no locks and the default cursor.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.windowing_system.CursorStyle;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import unnamed.EditContext;
import unnamed.EditInput;
import unnamed.SelectionKind;
import unnamed.ToggleSink;

/**
 * What a drag does to the events it edits: begun with the pressed event, updated as the mouse
 * moves, then finished or cancelled.
 */
public abstract class DragAction
{
   /**
    * One shared empty array returned by every call, so no array is allocated for each query.
    */
   private static final SelectionKind[] NO_SELECTION_KINDS = new SelectionKind[0];

   public SelectionKind[] getSelectionKinds()
   {
      return NO_SELECTION_KINDS;
   }

   /**
    * LoopRegionDragAction overrides this to return false.
    */
   public boolean appliesChangesImmediately()
   {
      return true;
   }

   public String getTitle()
   {
      return "";
   }

   public String getDragDescription()
   {
      return "";
   }

   public void collectDragModifierToggles(final ToggleSink toggleCollector)
   {
   }

   public Set getLocks()
   {
      return Collections.emptySet();
   }

   public abstract void beginEventEditing(EditContext projectContext, Object referenceEvent, List events);

   public abstract void updateEditEvents(EditInput input);

   public abstract void finishEventEditing();

   public abstract void cancelEventEditing();

   public CursorStyle getMouseCursorStyle()
   {
      return CursorStyle.DEFAULT;
   }
}
