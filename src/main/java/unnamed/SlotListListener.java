/*
 * Mirrors insertions into and removals from a list onto the SlotListView it was built with,
 * keeping each window at the same index as its list entry.
 */
package unnamed;

import com.drarovan.flt.app.Application;

// Hears the application's page events for a window group: the windows of removed pages leave it, and each page
// inserted (a moved page is removed, then inserted) gets a slot window at its index, bound as the group binds its
// windows.
class SlotListListener implements ChildListener
{
   final SlotListView owner;

   SlotListListener(SlotListView owner)
   {
      this.owner = owner;
   }

   public void childrenInserted(com.drarovan.ramona.core.ChildRef list, int index, int count)
   {
      final ProjectBindings bindings = Application.getInstance().getProject().getBindings();
      for (int i = index; i < index + count; i++)
      {
         // Each window takes the slot at the same index from the view's context, which is cast to
         // HostingContext.
         final WindowObject window = WindowObject.create(owner, i, ((HostingContext) owner.getContext()).getSlot(i));
         // Chooses the project binding at the same index, clamped to 0 through getFreeIndicesCount
         // minus 1; for example, with a count of 3, window 5 uses binding 2.
         window.setBinding((DisplayBinding) bindings.get(MathUtil.clamp(i, 0, bindings.getFreeIndicesCount() - 1)));
         owner.insertChild(window, i);
      }
   }

   public void childrenRemoved(com.drarovan.ramona.core.ChildRef list, int index, int count)
   {
      // Walks down from the last removed index so that each getChild(i) still finds its own
      // window; walking upward would shift later windows onto indices already handled.
      for (int i = index + count - 1; i >= index; i--)
      {
         final WindowObject window = (WindowObject) owner.getChild(i);
         owner.detachChild(window, i, true);
         window.dispose();
      }
   }
}
