/*
 * Type descriptor for a control widget that keeps its own item list. setItems replaces the
 * contents with a copy of the given list, getItems exposes a read-only view, and resetItems
 * empties it. The no-argument constructor names it control_widget with index 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A control widget's type: named and numbered like every type descriptor, with the items its control lists.
 */
public class ControlWidgetBase extends ChildTypeInfo
{
   /**
    * A static mutable list shared by all instances, separate from each instance's own items.
    */
   public static final List DEFAULT_ITEMS = new ArrayList();

   private final List mItems = new ArrayList();

   public ControlWidgetBase()
   {
      this("control_widget", 0);
   }

   public ControlWidgetBase(String name, int index)
   {
      super(name, index);
   }

   /** The class of the items the control lists. */
   public Class getItemClass()
   {
      return Object.class;
   }

   protected void setItems(List items)
   {
      mItems.clear();
      mItems.addAll(items);
   }

   public List getItems()
   {
      // The view tracks later setItems and resetItems calls, but callers cannot modify it.
      return Collections.unmodifiableList(mItems);
   }

   public void resetItems()
   {
      mItems.clear();
   }

   public void onActivate()
   {
   }

   /** The module path of the editor the control belongs to; none unless a control names one. */
   public String getEditorPath()
   {
      return null;
   }
}
