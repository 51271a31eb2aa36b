/*
 * Listener that ignores the event's contents and refreshes its target on every change.
 */
package unnamed;

class RefreshListener2 implements ValueListener {

   final Refreshable target;
   
   RefreshListener2(Refreshable target) {
      this.target = target;
   }

   public void onChange(ChangeEventArgs eventArgs) {
      target.refresh();
   }
   
   @Override
   public void eventOccurred(Object data) {
      onChange((ChangeEventArgs)data);
   }

}
