/*
 * Holds one view context, a selection list and one region editor that is built with the context,
 * so every caller of getRegionEditor shares the same editor.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.ViewContext;
import java.util.ArrayList;
import java.util.List;

// What the widgets of one timeline share: the view's time-to-pixel mapping, the selection and the
// editor of region events.
public class TimelineContext
{
   private final ViewContext mView;
   /**
    * select appends without a duplicate check, so an item selected twice appears twice until
    * clearSelection; getSelection returns this live list, not a copy.
    */
   private final List<Object> mSelection = new ArrayList<>();
   private final RegionEditor mRegionEditor = new RegionEditor();

   public TimelineContext(final ViewContext view)
   {
      mView = view;
   }

   public ViewContext getViewContext()
   {
      return mView;
   }

   public void select(final Object item)
   {
      mSelection.add(item);
   }

   public List<Object> getSelection()
   {
      return mSelection;
   }

   public void clearSelection()
   {
      mSelection.clear();
   }

   public RegionEditor getRegionEditor()
   {
      return mRegionEditor;
   }
}
