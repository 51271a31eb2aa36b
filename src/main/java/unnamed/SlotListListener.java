package unnamed;

// Hears the application's page events for a window group.
class SlotListListener implements ChildListener
{
   final SlotListView owner;

   SlotListListener(SlotListView owner)
   {
      this.owner = owner;
   }

   public void childrenInserted(com.drarovan.ramona.core.ChildRef list, int index, int count)
   {
   }

   public void childrenRemoved(com.drarovan.ramona.core.ChildRef list, int index, int count)
   {
   }
}
