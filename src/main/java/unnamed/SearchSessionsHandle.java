/*
 * Gives a holder of the search-sessions list its child items, its binding, type and device views,
 * its id set and each model built on the list. The interface only declares accessors, so whether a
 * model exists is up to the implementing class.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.Device;
import java.util.List;

/**
 * The library's list of search sessions and the models built on it.
 */
public interface SearchSessionsHandle
{
   /**
    * Raw List, so the element type of the children is not fixed here.
    */
   List getChildren();

   ChildRef getChildRef();

   Binding asBinding();

   ChildTypeInfo getTypeInfo();

   Device asDevice();

   AvailIdSet getAvailIds();

   Model getStateModel();

   Model getDataViewModel();

   Model getDataModel();

   RouteModelBase getRouteModel();

   FocusPanel getMetaModel();

   ContextModelBase getContextModel();

   LayoutModelBase getLayoutModel();

   ValueModelBase getValueModel();

   SlotModelBase getSlotModel();

   PanelModelBase getPanelModel();

   TargetModelBase getTargetModel();

   OwnerModelBase getOwnerRef();
}
