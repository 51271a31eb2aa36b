/*
 * Keeps the selected Bindings in selection order without duplicates, along with the item last
 * selected or deselected, a scope and a host. select refuses what acceptsItem rejects (only null
 * here) and items already present. Otherwise it records the item as last, appends it and calls
 * onItemsAdded. deselect calls onItemsRemoved only when something was actually removed. getHandler
 * offers the last item to each SelectionHandler from getFactories and returns the first that can
 * add it. Most other members are empty hooks or fixed answers.
 */
package unnamed;

import java.util.List;

public class ItemSelection extends ParamState
{
   public void register()
   {
   }
   public void setUp()
   {
   }
   public SelectionHandler[] getFactories()
   {
      return null;
   }
   public String getItemName(com.drarovan.ramona.core.Device item, boolean plural)
   {
      return plural ? "items" : "item";
   }
   /**
    * select checks contains before adding, so each item appears at most once; the check is linear
    * in the selection size.
    */
   private final List<com.drarovan.ramona.core.Binding> mItems = new java.util.ArrayList<>();
   private Object mScope;

   /** The selected items, in the order they were selected. */
   public List getItems()
   {
      // Read-only view over the live list: later selects show through it, but callers cannot
      // modify it.
      return java.util.Collections.unmodifiableList(mItems);
   }

   /** Adds the item when the selection accepts it; false when it does not. */
   public boolean select(final com.drarovan.ramona.core.Binding item)
   {
      // A null fails acceptsItem first, and a repeat returns false before mLastItem changes, so a
      // refused call leaves all state as it was.
      if (!acceptsItem(item) || mItems.contains(item))
         return false;
      // Set before the hook runs, so onItemsAdded and getHandler already see this item.
      mLastItem = item;
      mItems.add(item);
      onItemsAdded();
      return true;
   }

   public void deselect(final com.drarovan.ramona.core.Binding item)
   {
      // remove returns false for an item that is not selected, so deselecting it neither moves
      // mLastItem nor fires the hook.
      if (mItems.remove(item))
      {
         mLastItem = item;
         onItemsRemoved();
      }
   }

   /** What items must lie within to be selected; null accepts any. */
   public void setScope(final Object scope)
   {
      mScope = scope;
   }
   protected boolean acceptsItem(com.drarovan.ramona.core.Binding binding)
   {
      return binding != null;
   }
   public Object getScope()
   {
      return mScope;
   }
   protected void onPropertyChanged(SettingsWidget property, com.drarovan.ramona.core.Binding oldValue, com.drarovan.ramona.core.Binding newValue)
   {
   }
   public Object focusedItem;
   public void runLater(Runnable task)
   {
   }
   public int applyProfile(NumericItem numericItem)
   {
      return 0;
   }
   public boolean containsItem(ValueHolder valueHolder)
   {
      return false;
   }
   public void invalidate()
   {
   }
   protected DoubleParams createPolicy()
   {
      return null;
   }
   private Object mHost;

   /** The document whose items are selected. */
   public Object getHost()
   {
      return mHost;
   }

   public void setHost(final Object host)
   {
      mHost = host;
   }
   protected void onItemsAdded()
   {
   }
   /**
    * Written by both select and deselect, so right after X is deselected getHandler still picks a
    * handler for X.
    */
   private Object mLastItem;

   /** The handler of the kind of item last selected or deselected; none while nothing was. */
   public SelectionHandler getHandler()
   {
      // Returns null when nothing was selected or when getFactories gives null, as it does here.
      // For example, with handlers A and B where only B can add the item, the result is B.
      if (mLastItem != null && getFactories() != null)
         for (final SelectionHandler handler : getFactories())
            if (handler.canAdd(java.util.List.of(mLastItem), (ParamState) this))
               return handler;
      return null;
   }
   protected void onItemsRemoved()
   {
   }
   protected void onLevelChanged(double old)
   {
   }
   public SelectionHandlerType[] getSlotTypes()
   {
      return null;
   }
   private boolean mInitialized;

   public boolean isInitialized()
   {
      return mInitialized;
   }
   public void initSelection()
   {
      // Only sets the flag; no shown code clears it again.
      mInitialized = true;
   }
   public java.util.Collection getBaseItems()
   {
      // Returns a new empty list on each call, so changes to it affect nothing in the selection.
      return new java.util.ArrayList();
   }
}
