/*
 * Runs one arranging pass over items from a ClipSource. setup must supply the source before
 * getElements or refresh is called. refresh first clears the previous overlap group of each item,
 * then calls resolveOverlaps once per layer id, and records the source as the root last.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ArrangerBase
{
   private ClipSource mSource;
   private Object mRoot;
   private final List<ArrangerListener> mObservers = new ArrayList<>();

   public void setup(final ClipSource source)
   {
      mSource = source;
   }

   public void setupListeners()
   {
   }

   public void addObserver(final ArrangerListener observer)
   {
      mObservers.add(observer);
   }

   public List getElements()
   {
      // Throws NullPointerException if setup has not supplied a source yet.
      return mSource.getItems();
   }

   /**
    * Resolves the overlaps of each layer of the source; the source is the root afterwards.
    */
   public void refresh()
   {
      // The groups and layers of the last arranging are emptied, so each refresh arranges the items anew.
      for (final Object item : getElements())
         if (((ArrangeItem) item).getParentGroup() instanceof OverlapNode)
            ((OverlapNode) ((ArrangeItem) item).getParentGroup()).clear();
      // Layers are resolved in the order the source lists their ids.
      for (final int layerId : mSource.getLayerIds())
         resolveOverlaps(layerId);
      // Set only after every layer is resolved, so getRoot stays null until the first refresh
      // completes.
      mRoot = mSource;
   }

   public Object getRoot()
   {
      return mRoot;
   }

   /**
    * The per-layer hook; here it does nothing, so refresh only clears the groups.
    */
   protected void resolveOverlaps(int layerId)
   {
   }
}
