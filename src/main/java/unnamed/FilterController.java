package unnamed;

import java.util.List;
import java.util.Collection;
import java.util.Set;

public class FilterController
{

   public void update()
   {
   }

   public boolean isValid()
   {
      return false;
   }


   public void clearItems()
   {
   }

   public void clearSelection()
   {
   }

   public List<FilterItem> getSelectedItems()
   {
      return null;
   }

   protected boolean isPlugin()
   {
      return false;
   }

   public String getDeviceType()
   {
      return null;
   }

   protected boolean acceptDevice(BrowserItem dev)
   {
      return false;
   }

   protected void refreshTypes()
   {
   }

   protected int getTypeCount()
   {
      return 0;
   }

   protected FilterItem createTypeAt(int index, int position)
   {
      return null;
   }

   public void setType(DeviceCategory type)
   {
   }

   public void setTypes(Collection typesToAdd)
   {
   }

   public Set getTypes()
   {
      return null;
   }

   public void attachSession(final SearchSessionState session)
   {
   }

   public void addItem(final FilterItem filterItem)
   {
   }

   public void addMatch(final int index)
   {
   }

   public void selectOnly(final int index)
   {
   }

   public void addSelection(final int index)
   {
   }
}
