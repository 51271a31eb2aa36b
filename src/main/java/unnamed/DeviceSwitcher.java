/*
 * Holds a device list and the currently selected device, and hands each step forward to a
 * scheduler as a task.
 */
package unnamed;

/**
 * Switches the selected device through the entries of its device list.
 */
public class DeviceSwitcher
{
   DeviceSwitcherList deviceList;
   final SelectedDevice selection = new SelectedDevice();

   public DeviceSwitcher(final DeviceSwitcherList deviceList)
   {
      this.deviceList = deviceList;
   }

   public SelectedDevice getSelection()
   {
      return selection;
   }

   /**
    * The step to the next entry runs as a deferred task of the scheduler.
    */
   public void selectNext(final Scheduler scheduler)
   {
      // Each call wraps this switcher in a new NextItemTask; the step happens only when the
      // scheduler runs that task.
      scheduler.post(new NextItemTask(this));
   }
}
