/*
 * Abstract base whose subclasses define activation and deactivation. apply and revert do nothing
 * by default, and isCacheable returns false unless a subclass overrides it.
 */
package unnamed;

public abstract class Selection
{
   protected Selection(final DeviceHost2 source)
   {
   }

   protected Selection(final SelectionHost host)
   {
   }

   public abstract void onActivate();

   public abstract void onDeactivate();

   public boolean isCacheable()
   {
      return false;
   }

   public void apply() throws EditException
   {
   }

   public void revert()
   {
   }
}
