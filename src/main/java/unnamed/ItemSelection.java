package unnamed;

import java.util.List;

public class ItemSelection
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
      return null;
   }
   public List getItems()
   {
      return null;
   }
   protected boolean acceptsItem(com.drarovan.ramona.core.Binding binding)
   {
      return false;
   }
   public Object getScope()
   {
      return null;
   }
   protected void onPropertyChanged(SettingsWidget property, com.drarovan.ramona.core.Binding oldValue, com.drarovan.ramona.core.Binding newValue)
   {
   }
   public Object focusedItem;
   public void runLater(Runnable p0)
   {
   }
   public int applyProfile(NumericItem p0)
   {
      return 0;
   }
   public boolean containsItem(ValueHolder p0)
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
   public Object getHost()
   {
      return null;
   }
   protected void onItemsAdded()
   {
   }
   public SelectionHandler getHandler()
   {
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
      mInitialized = true;
   }
   public java.util.Collection getBaseItems()
   {
      return new java.util.ArrayList();
   }
}
