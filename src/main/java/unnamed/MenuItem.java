/*
 * Keeps a name, an optional target, an optional action, and an enabled flag held in a property
 * that is exposed to callers. choose runs the action only while that flag is true.
 */
package unnamed;

/**
 * An entry of a menu: a section title, a destination or a submenu, or an action run when chosen.
 */
public class MenuItem
{
   private final String mName;
   private final Object mTarget;
   private final Runnable mAction;
   private final Property mEnabled;

   public MenuItem(final String name, final Object target, final boolean enabled)
   {
      // With no action, choosing this item does nothing even when it is enabled.
      this(name, target, enabled, null);
   }

   /** A destination whose choice runs the action. */
   public MenuItem(final String name, final Object target, final boolean enabled, final Runnable action)
   {
      mName = name;
      mTarget = target;
      mAction = action;
      // The flag is stored boxed in the property, and isEnabled reads it back as a boolean.
      mEnabled = new Property("enabled", Boolean.valueOf(enabled));
   }

   /**
    * A plain action item: it has no target and is enabled from the start.
    */
   public MenuItem(String label, Runnable action)
   {
      mName = label;
      mTarget = null;
      mAction = action;
      mEnabled = new Property("enabled", Boolean.TRUE);
   }

   public String getName()
   {
      return mName;
   }

   /**
    * Returns the same value as getName; both read the one name field.
    */
   public String getLabel()
   {
      return mName;
   }

   public Object getTarget()
   {
      return mTarget;
   }

   public boolean isEnabled()
   {
      return mEnabled.getBoolValue();
   }

   public Property enabledProperty()
   {
      return mEnabled;
   }

   // A disabled item does nothing when chosen.
   public void choose()
   {
      // A null action is skipped as well, so an enabled item that has no action does nothing.
      if (mEnabled.getBoolValue() && mAction != null)
         mAction.run();
   }
}
