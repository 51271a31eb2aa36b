/*
 * Base for Selection subclasses that need a DeviceHost2 source but do nothing when activated or
 * deactivated.
 */
package unnamed;

public abstract class AbstractNoOpTask extends Selection 
{
   public AbstractNoOpTask(DeviceHost2 source)
   {
      super(source);
   }

   @Override
   public void onActivate()
   {

   }

   @Override
   public void onDeactivate()
   {

   }
}
