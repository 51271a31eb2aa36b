/*
 * Holds a final reference to its SlotListView and declares no handler methods.
 */
package unnamed;

// Hears the window group's popup panel.
class SlotPanelListener
{
   final SlotListView owner;

   SlotPanelListener(SlotListView owner)
   {
      this.owner = owner;
   }
}
