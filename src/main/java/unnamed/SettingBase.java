package unnamed;

import com.drarovan.ramona.core.Binding;

/**
 * A setting of a panel: it may be read and written until it is disposed; a sealed setting takes no
 * more listeners.
 */
public abstract class SettingBase extends AbstractNode
{
   private boolean mSealed;

   public boolean isAccessible()
   {
      return canAccess();
   }

   public boolean isSealed()
   {
      return mSealed;
   }

   protected void setSealed(final boolean sealed)
   {
      mSealed = sealed;
   }

   /**
    * Called before a field of the setting changes, while it still holds the old value; the field's
    * change is recorded for undo like any other node's.
    */
   protected void notifyChanging(final FeatureDescriptor field, final Binding node, final Object newValue)
   {
      recordChange(field, node, newValue);
   }
}
