/*
 * An ordered container of search sessions, meant to be built through create, which runs init after
 * the constructor. Every model factory and the owner-model getter return null, so a caller asking
 * this list for any model gets nothing back and must handle null.
 */
package unnamed;

/**
 * The library's ordered list of search sessions. It builds no models of its own.
 */
public class SearchSessionsItem
extends ChildContainer3
{
   /**
    * Protected, so outside code uses create and subclasses can still extend the class.
    */
   protected SearchSessionsItem()
   {
   }

   public static SearchSessionsItem create()
   {
      final SearchSessionsItem item = new SearchSessionsItem();
      // create is the only shown path that runs init; building through the constructor alone skips
      // that setup.
      item.init();
      return item;
   }

   @Override
   public OwnerModel getOwnerModel()
   {
      return null;
   }

   @Override
   public TargetModel createTargetModel()
   {
      return null;
   }

   @Override
   public PanelModel createPanelModel()
   {
      return null;
   }

   @Override
   public SlotModel createSlotModel()
   {
      return null;
   }

   @Override
   public ValueModel createValueModel()
   {
      return null;
   }

   @Override
   public LayoutModel createLayoutModel()
   {
      return null;
   }

   @Override
   public ContextModel createContextModel()
   {
      return null;
   }

   @Override
   public SimpleFocusPanel createMetaModel()
   {
      return null;
   }

   @Override
   public RouteModel createRouteModel()
   {
      return null;
   }

   @Override
   public ModelBase createDataModel()
   {
      return null;
   }

   @Override
   public ModelBase createDataViewModel()
   {
      return null;
   }

   @Override
   public ModelBase createStateModel()
   {
      return null;
   }
}
